/*
 * Connects the five view fields of a CopyDetailItemAdapter row holder to views in the inflated row
 * layout, and later releases them. bind looks up each view by resource id in source and casts it
 * to the field's type. unbind sets the same five fields back to null.
 */
package com.mibebex.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CopyDetailItemAdapter$DetailItemHolder$$ViewBinder<T extends CopyDetailItemAdapter.DetailItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout with no view for this id makes ButterKnife fail the
    // binding, and the quoted field name appears in its error.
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
   * Clears exactly the fields that bind sets, so the holder keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.itemImage = null;
    target.userIcon = null;
    target.itemDes = null;
    target.username = null;
    target.like = null;
  }
}
