/*
 * Copies the spinner's current choice into two activity fields, keeping the chosen draft and its
 * index in step.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;
import android.widget.AdapterView;

class DraftSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
	final DraftManagerActivity activity;
	
	DraftSpinnerSelectListener(DraftManagerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedDraft = activity.drafts.get(position);
		activity.selectedPosition = position;
	}

	/**
	 * When nothing is selected, both fields keep their previous values.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
