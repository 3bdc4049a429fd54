/*
 * Looks up the five views of one painting row by their ids and assigns them, cast to each field's
 * declared type, to the holder's matching fields. Because each lookup is required, a row layout
 * lacking any of these ids fails at bind time instead of leaving a field null. Unbinding sets
 * every field back to null so the holder stops referencing the row's views.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class ActivityNewAdapter$ActivityViewHolder$$ViewBinder<T extends ActivityNewAdapter.ActivityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes the field name so that a failed lookup or cast can report which field it
    // was for.
    target.itemImage = finder.castView((View) finder.findRequiredView(source, R.id.painting_image, "field 'itemImage'"), R.id.painting_image, "field 'itemImage'");
    target.userIcon = finder.castView((View) finder.findRequiredView(source, R.id.painting_usericon, "field 'userIcon'"), R.id.painting_usericon, "field 'userIcon'");
    target.itemDes = finder.castView((View) finder.findRequiredView(source, R.id.painting_description, "field 'itemDes'"), R.id.painting_description, "field 'itemDes'");
    target.username = finder.castView((View) finder.findRequiredView(source, R.id.painting_username, "field 'username'"), R.id.painting_username, "field 'username'");
    target.like = finder.castView((View) finder.findRequiredView(source, R.id.painting_like, "field 'like'"), R.id.painting_like, "field 'like'");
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
