/*
 * Connects the five views of a SearchWork holder to their layout ids and clears them again. bind
 * finds each required view in the source by id, casts it to the field's type and stores it on the
 * target. unbind sets the same five fields back to null.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class SearchWorkListAdapter$SearchWork$$ViewBinder<T extends SearchWorkListAdapter.SearchWork> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, and ButterKnife puts it in the error it
    // raises when the required view is absent.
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

  @Override public void unbind(T target) {
    target.itemImage = null;
    target.userIcon = null;
    target.itemDes = null;
    target.username = null;
    target.like = null;
  }
}
