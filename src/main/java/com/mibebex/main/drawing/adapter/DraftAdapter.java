/*
 * Shows saved drafts in a cover flow, where each item decodes the draft's image file and shows a
 * state label only for drafts not yet released. removeDraft deletes a draft through DraftManager
 * and from the list, then refreshes the flow. The list passed to the constructor is kept by
 * reference, so removals change the caller's list too.
 */
package com.mibebex.main.drawing.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.util.ToastUtil;
import com.mibebex.main.db.manager.DraftManager;
import com.mibebex.main.db.model.Draft;

import java.util.ArrayList;
import java.util.List;

//using coverflow to show draft
public class DraftAdapter extends CoverFlowAdapter {

	List<Draft> drafts = new ArrayList<Draft>();
	Context context;

	public DraftAdapter(Context context, List<Draft> drafts) {
		this.context = context;
		this.drafts = drafts;
		Logger.d((Object) ("draftListSize:" + this.drafts.size()));
	}

	public void removeDraft(int position) {

		// Positions at or past the end are ignored, but the refresh below still runs; a negative
		// position passes this check and makes get throw.
		if (position < drafts.size()) {

			Logger.d((Object) ("dataSize:" + drafts.size()));
			Logger.d((Object) ("delete position:" + position));
			// The stored draft is deleted first, using the object still held in the list, and only
			// then removed from the list.
			DraftManager.getInstance().deleteDraft(drafts.get(position));
			this.drafts.remove(position);

			ToastUtil.showText(context,
					context.getString(R.string.activity_draftmanager_hint_delete));

		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return drafts.size();
	}

	@Override
	public Object getItem(int position) {
		return drafts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getCoverFlowItem(int position, View reuseableView,
			ViewGroup viewGroup) {
		// A new view is inflated and bound on every call, so a reused position never keeps the
		// image and state of the draft it showed before.
		View view = LayoutInflater.from(context).inflate(
				R.layout.listitem_draft, viewGroup, false);

		ImageView img = (ImageView) view
				.findViewById(R.id.activity_draft_item_image);
		img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		// decodeFile reads the whole image each time an item is drawn; if the file cannot be
		// decoded it returns null and the image stays empty.
		img.setImageBitmap(BitmapFactory.decodeFile(drafts.get(position)
				.getFilepath()));
		img.setBackgroundColor(Color.WHITE);

		TextView state = (TextView) view
				.findViewById(R.id.activity_draft_item_state);
		// The label appears only for the exact state "unRelease"; any other state hides it with
		// GONE, so it takes no space.
		if (drafts.get(position).getDraftState().equals("unRelease")) {
			Logger.d((Object) "未发布");
			state.setVisibility(View.VISIBLE);
			state.setBackgroundResource(R.color.soft_theme_color);
		} else {
			state.setVisibility(View.GONE);
			Logger.d((Object) "已发布");
		}

		return view;

	}

}
