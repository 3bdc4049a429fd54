/*
 * Binds the single image view of a continue-list item holder to its field through ButterKnife's
 * finder, and clears it on unbind; a missing id fails with the quoted field name.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class ContinueListAdapter$ItemViewHolder$$ViewBinder<T extends ContinueListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_continuelist_recycleview_item_image, "field 'continueListImage'");
    target.continueListImage = finder.castView(view, R.id.fragment_continuelist_recycleview_item_image, "field 'continueListImage'");
  }

  @Override public void unbind(T target) {
    target.continueListImage = null;
  }
}
