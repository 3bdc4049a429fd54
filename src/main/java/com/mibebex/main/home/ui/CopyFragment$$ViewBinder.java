/*
 * Binds the copy list fragment's recycler view and swipe layout from the inflated root into the
 * fragment's fields. Binding fails if either ID is missing or holds the wrong view type. unbind()
 * nulls both fields, which the fragment's null check on the swipe depends on.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class CopyFragment$$ViewBinder<T extends CopyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_copy_recycleview, "field 'fragmentCopyRecycleview'");
    target.fragmentCopyRecycleview = finder.castView(view, R.id.fragment_copy_recycleview, "field 'fragmentCopyRecycleview'");
    view = finder.findRequiredView(source, R.id.fragment_copy_swipe, "field 'fragmentCopySwipe'");
    target.fragmentCopySwipe = finder.castView(view, R.id.fragment_copy_swipe, "field 'fragmentCopySwipe'");
  }

  @Override public void unbind(T target) {
    target.fragmentCopyRecycleview = null;
    target.fragmentCopySwipe = null;
  }
}
