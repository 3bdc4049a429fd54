/*
 * Binds ActivityNewFragment's RecyclerView from the fragment's inflated view and clears it on
 * unbind; findRequiredView fails if fragment_new_list is absent from the layout.
 */
package com.mibebex.main.game.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class ActivityNewFragment$$ViewBinder<T extends ActivityNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_new_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_new_list, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
