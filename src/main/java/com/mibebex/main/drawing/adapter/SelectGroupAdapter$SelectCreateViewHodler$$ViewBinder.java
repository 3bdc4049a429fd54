/*
 * Connects a SelectCreateViewHodler to its item layout. bind looks up three required views, the
 * title, the group name text and the frame around that name, and casts each into the matching
 * holder field. A missing id makes findRequiredView fail instead of leaving a null field. unbind
 * sets all three fields back to null, so the holder no longer refers to the views.
 */
package com.mibebex.main.drawing.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class SelectGroupAdapter$SelectCreateViewHodler$$ViewBinder<T extends SelectGroupAdapter.SelectCreateViewHodler> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_or_create_item_title, "field 'selectOrCreateItemTitle'");
    target.selectOrCreateItemTitle = finder.castView(view, R.id.select_or_create_item_title, "field 'selectOrCreateItemTitle'");
    view = finder.findRequiredView(source, R.id.select_or_create_item_group_tv_name, "field 'selectOrCreateItemGroupTvName'");
    target.selectOrCreateItemGroupTvName = finder.castView(view, R.id.select_or_create_item_group_tv_name, "field 'selectOrCreateItemGroupTvName'");
    view = finder.findRequiredView(source, R.id.select_or_create_item_group_tv_name_container, "field 'selectOrCreateItemGroupTvNameContainer'");
    target.selectOrCreateItemGroupTvNameContainer = finder.castView(view, R.id.select_or_create_item_group_tv_name_container, "field 'selectOrCreateItemGroupTvNameContainer'");
  }

  @Override
  public void unbind(T target) {
    target.selectOrCreateItemTitle = null;
    target.selectOrCreateItemGroupTvName = null;
    target.selectOrCreateItemGroupTvNameContainer = null;
  }
}
