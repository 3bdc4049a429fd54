/*
 * Closes the draft screen when the add button is tapped: sets the result to the NEW constant, then
 * finishes the activity through the shared ActivityStack instance instead of calling finish()
 * itself.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

import com.mibebex.main.base.ActivityStack;

/**
 * Add button: finishes the draft screen with result code 1, which the caller reads as a new canvas.
 */
class DraftAddClickListener implements View.OnClickListener {
	final DraftManagerActivity activity;
	
	DraftAddClickListener(DraftManagerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// The result must be set before finishing, or the caller would not receive it.
		activity.setResult(DraftManagerActivity.NEW);
		ActivityStack.getInstance().finishActivity(activity);
	}
}
