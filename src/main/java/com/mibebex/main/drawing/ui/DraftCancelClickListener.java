package com.mibebex.main.drawing.ui;

import android.view.View;

import com.mibebex.main.base.ActivityStack;

/**
 * Cancel button: finishes the draft screen with result code 1, which the caller reads as cancel.
 */
class DraftCancelClickListener implements View.OnClickListener {
	final DraftManagerActivity activity;
	
	DraftCancelClickListener(DraftManagerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// The result must be set before finishing, or the caller would not receive it.
		activity.setResult(1);
		ActivityStack.getInstance().finishActivity(activity);
	}
}
