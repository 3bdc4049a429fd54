/*
 * Binds the share popup row's icon and name views for ButterKnife, and releases them on unbind.
 */
package com.mibebex.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class SharePopupAdapter$MyShareHolder$$ViewBinder<T extends SharePopupAdapter.MyShareHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the layout has no view with this id, so the row layout must
		// contain both ids.
		view = finder.findRequiredView(source, R.id.share_pop_item_icon, "field 'sharePopItemIcon'");
		target.sharePopItemIcon = finder.castView(view, R.id.share_pop_item_icon, "field 'sharePopItemIcon'");
		view = finder.findRequiredView(source, R.id.share_pop_item_name, "field 'sharePopItemName'");
		target.sharePopItemName = finder.castView(view, R.id.share_pop_item_name, "field 'sharePopItemName'");
	}

	/**
	 * Nulling the fields drops the holder's references to its views.
	 */
	@Override public void unbind(T target) {
		target.sharePopItemIcon = null;
		target.sharePopItemName = null;
	}
}
