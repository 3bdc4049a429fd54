/*
 * Binds the five views of a work list row for ButterKnife (image, user icon, description, user
 * name and like icon) and releases them on unbind.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class WorkListAdapter$WorkItemViewHolder$$ViewBinder<T extends WorkListAdapter.WorkItemViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each lookup throws if the id is missing from the row layout. castView also fails if the
		// view's class does not match the field's type.
		view = finder.findRequiredView(source, R.id.painting_image, "field 'itemImage'");
		target.itemImage = finder.castView(view, R.id.painting_image, "field 'itemImage'");
		view = finder.findRequiredView(source, R.id.painting_usericon, "field 'userIcon'");
		target.userIcon = finder.castView(view, R.id.painting_usericon, "field 'userIcon'");
		view = finder.findRequiredView(source, R.id.painting_description, "field 'itemDes'");
		target.itemDes = finder.castView(view, R.id.painting_description, "field 'itemDes'");
		view = finder.findRequiredView(source, R.id.painting_username, "field 'username'");
		target.username = finder.castView(view, R.id.painting_username, "field 'username'");
		view = finder.findRequiredView(source, R.id.painting_like, "field 'like'");
		target.like = finder.castView(view, R.id.painting_like, "field 'like'");
	}

	/**
	 * Clears every bound field so the holder no longer refers to the views.
	 */
	@Override public void unbind(T target) {
		target.itemImage = null;
		target.userIcon = null;
		target.itemDes = null;
		target.username = null;
		target.like = null;
	}
}
