/*
 * After an authorization attempt, logs the outcome. On success it also shares the stored text
 * through LinkedInManager with the activity. On failure it only logs the error.
 */
package com.mibebex.main.drawing.ui;

import com.alretix.vivio_art.three.login.library.linked.platform.LinkedInManager;
import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIAuthError;
import com.alretix.vivio_art.three.login.library.linked.platform.listeners.AuthListener;
import com.orhanobut.logger.Logger;

class LoginAuthCallback implements AuthListener {
	final ReleaseActivity activity;
	final String text;
	
	LoginAuthCallback(ReleaseActivity activity, String text){
		this.activity = activity;
		this.text = text;
	}
	
	@Override
	public void onAuthSuccess() {
		Logger.d("验证成功");
		
		// Passing this gives the API callback a reference back to this object.
		LinkedInManager.getInstance().share(activity, text, new ShareApiCallback(this));
	}

	@Override
	public void onAuthError(LIAuthError error) {
		Logger.d("验证失败" + error.toString());
	}
}
