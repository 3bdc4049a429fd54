/*
 * Binds ContinueFragment's recycler view and swipe layout from its root view by id, and nulls both
 * in unbind. The Finder throws if either view is missing from the layout.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class ContinueFragment$$ViewBinder<T extends ContinueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_continue_recycleview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fragment_continue_recycleview, "field 'recyclerView'");
    // fragment_continue here is a view id; it shares its name with the layout resource that
    // onCreateView inflates.
    view = finder.findRequiredView(source, R.id.fragment_continue, "field 'fragmentContinueSwipe'");
    target.fragmentContinueSwipe = finder.castView(view, R.id.fragment_continue, "field 'fragmentContinueSwipe'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.fragmentContinueSwipe = null;
  }
}
