/*
 * Wires the group list, refresh layout and empty placeholder into a MyFocusGroupFragment for
 * ButterKnife. bind finds each required view by id in the source, casts it and stores it in its
 * field. unbind clears those fields again after the fragment's view is destroyed.
 */
package com.mibebex.main.personal.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MyFocusGroupFragment$$ViewBinder<T extends MyFocusGroupFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in ButterKnife's error when a required id is absent.
    view = finder.findRequiredView(source, R.id.fragment_recycleview_focusgroup, "field 'focusgroup'");
    target.focusgroup = finder.castView(view, R.id.fragment_recycleview_focusgroup, "field 'focusgroup'");
    view = finder.findRequiredView(source, R.id.fragment_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.fragment_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.fragment_focusgroup_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.fragment_focusgroup_empty, "field 'empty'");
  }

  @Override
  public void unbind(final T target) {
    // Clearing these fields is what the null checks in the fragment's callbacks rely on.
    target.focusgroup = null;
    target.swipe = null;
    target.empty = null;
  }
}
