/*
 * Binds the single image field of a CopyListAdapter row holder to the view with the matching id
 * and casts it to ImageView; unbind clears that field to null. The lookup is required, so a layout
 * without that id makes binding fail.
 */
package com.mibebex.main.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class CopyListAdapter$ItemViewHolder$$ViewBinder<T extends CopyListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_copy_recycleview_item_image, "field 'fragmentCopyRecycleviewItemImage'");
    target.fragmentCopyRecycleviewItemImage = finder.castView(view, R.id.fragment_copy_recycleview_item_image, "field 'fragmentCopyRecycleviewItemImage'");
  }

  @Override public void unbind(T target) {
    target.fragmentCopyRecycleviewItemImage = null;
  }
}
