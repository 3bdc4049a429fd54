/*
 * Receives the outcome of a Facebook share. Success is routed to handleShareResult, while cancel
 * and error are ignored, so no outcome changes any state.
 */
package com.mibebex.main.drawing.ui;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

class FacebookShareCallback implements FacebookCallback<Sharer.Result> {
	final ReleaseActivity activity;
	
	FacebookShareCallback(ReleaseActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onSuccess(Sharer.Result result) {
    	handleShareResult(result);
    }
    
    public void handleShareResult(Sharer.Result result){
    	// no-op
    }

    @Override
    public void onCancel() {
    	// no-op
    }

    @Override
    public void onError(FacebookException e) {
    	// no-op
    }
}
