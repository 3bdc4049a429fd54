/*
 * Wires a group list row holder's icon and name fields to the row's views by resource id. Each
 * view is required and cast to its field's type, and unbind drops both references.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class GroupListAdapter$GroupListViewHolder$$ViewBinder<T extends GroupListAdapter.GroupListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_hot_group_item_icon, "field 'groupIcon'");
    target.groupIcon = finder.castView(view, R.id.activity_hot_group_item_icon, "field 'groupIcon'");
    view = finder.findRequiredView(source, R.id.activity_hot_group_item_name, "field 'groupName'");
    target.groupName = finder.castView(view, R.id.activity_hot_group_item_name, "field 'groupName'");
  }

  /**
   * Sets both fields to null so the holder stops holding the row's views.
   */
  @Override public void unbind(T target) {
    target.groupIcon = null;
    target.groupName = null;
  }
}
