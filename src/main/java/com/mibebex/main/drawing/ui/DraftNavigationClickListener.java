/*
 * Handles the toolbar navigation tap the same way the add button does, setting a result and
 * finishing through the ActivityStack, but with a bare 2 instead of a named constant.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

import com.mibebex.main.base.ActivityStack;

/**
 * Toolbar navigation button: finishes the draft screen with result code 2, distinct from new (1)
 * and item pick (0).
 */
class DraftNavigationClickListener implements View.OnClickListener {
	final DraftManagerActivity activity;
	
	DraftNavigationClickListener(DraftManagerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Set before finishing so the caller receives code 2.
		activity.setResult(2);
		ActivityStack.getInstance().finishActivity(activity);
	}
}
