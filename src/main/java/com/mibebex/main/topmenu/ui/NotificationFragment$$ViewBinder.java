/*
 * Binds the three views of a NotificationFragment's layout to its fields and clears them again.
 * bind looks up the list, swipe layout and empty view by id as required views and casts each to
 * its field type. unbind sets all three to null, which the fragment's null checks depend on.
 */
package com.mibebex.main.topmenu.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mibebex.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class NotificationFragment$$ViewBinder<T extends com.mibebex.main.topmenu.ui.NotificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id spellings must match the layout resource exactly; a missing id makes the required
    // lookup fail.
    view = finder.findRequiredView(source, R.id.fragment_notificatioin_recycleview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fragment_notificatioin_recycleview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_notificatioin_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.fragment_notificatioin_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.fragment_noticefication_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.fragment_noticefication_empty, "field 'empty'");
  }

  /**
   * Only view fields are cleared; the adapter and paging state on the fragment are kept.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipe = null;
    target.empty = null;
  }
}
