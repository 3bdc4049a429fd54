/*
 * Connects the fields of a painting row holder to the views of its layout: bind finds each of the
 * five views by resource id and casts it to the field's type, and unbind clears all five
 * references.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class OtherWorkAdapter$WorkViewHolder$$ViewBinder<T extends OtherWorkAdapter.WorkViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with an error naming the quoted field, so the
    // layout must contain all five views.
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

  @Override
  public void unbind(T target) {
    target.itemImage = null;
    target.userIcon = null;
    target.itemDes = null;
    target.username = null;
    target.like = null;
  }
}
