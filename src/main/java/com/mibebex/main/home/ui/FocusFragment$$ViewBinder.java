/*
 * Binds the fragment's recycler view, swipe layout and empty-state layout from the inflated root
 * into its fields. Each lookup is required and type-checked, so a layout lacking one of these IDs
 * fails at bind time. unbind() nulls all three fields, and FocusFragment's null checks on the list
 * and swipe depend on that.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mibebex.R;

public class FocusFragment$$ViewBinder<T extends FocusFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_focus_on_recycleview, "field 'fragmentFocusOnRecycleview'");
    target.fragmentFocusOnRecycleview = finder.castView(view, R.id.fragment_focus_on_recycleview, "field 'fragmentFocusOnRecycleview'");
    view = finder.findRequiredView(source, R.id.fragment_focuson_swipe, "field 'fragmentFocusonSwipe'");
    target.fragmentFocusonSwipe = finder.castView(view, R.id.fragment_focuson_swipe, "field 'fragmentFocusonSwipe'");
    view = finder.findRequiredView(source, R.id.fragment_focus_on_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.fragment_focus_on_empty, "field 'empty'");
  }

  @Override public void unbind(T target) {
    target.fragmentFocusOnRecycleview = null;
    target.fragmentFocusonSwipe = null;
    target.empty = null;
  }
}
