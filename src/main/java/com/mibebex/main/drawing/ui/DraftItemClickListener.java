/*
 * Returns the tapped draft to the caller: its id goes into an Intent extra under the DRAFT result
 * code, and the activity is then finished.
 */
package com.mibebex.main.drawing.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.db.model.Draft;

class DraftItemClickListener implements AdapterView.OnItemClickListener {
	
	final DraftManagerActivity activity;
	
	DraftItemClickListener(DraftManagerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes drafts directly, so that list must stay in the same order as the
		// adapter's rows.
		Draft item = activity.drafts.get(position);
		Intent intent = new Intent();
		intent.putExtra("DRAFT_ID", item.getId());
		
		activity.setResult(DraftManagerActivity.DRAFT, intent);
		
		ActivityStack.getInstance().finishActivity(activity);
	}
}
