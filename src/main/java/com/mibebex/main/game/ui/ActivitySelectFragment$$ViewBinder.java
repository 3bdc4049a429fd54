/*
 * Binds ActivitySelectFragment's RecyclerView from the fragment's view and clears it on unbind;
 * findRequiredView fails if fragment_select_list is missing from the layout.
 */
package com.mibebex.main.game.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class ActivitySelectFragment$$ViewBinder<T extends ActivitySelectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_select_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_select_list, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
