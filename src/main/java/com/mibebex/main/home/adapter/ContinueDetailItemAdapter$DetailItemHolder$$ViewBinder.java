/*
 * Binds the five views of a painting detail item holder to its fields by id through ButterKnife's
 * finder, and clears them on unbind.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class ContinueDetailItemAdapter$DetailItemHolder$$ViewBinder<T extends ContinueDetailItemAdapter.DetailItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is not in the
    // item layout; castView then casts the view to the field's type.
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
   * Nulls every bound field, so the holder keeps no reference to its views after unbind.
   */
  @Override public void unbind(T target) {
    target.itemImage = null;
    target.userIcon = null;
    target.itemDes = null;
    target.username = null;
    target.like = null;
  }
}
