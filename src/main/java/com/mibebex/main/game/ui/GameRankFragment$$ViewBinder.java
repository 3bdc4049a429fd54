/*
 * Connects recyclerView to the RecyclerView with id fragment_select_list in the fragment's view,
 * and sets it back to null on unbind.
 */
package com.mibebex.main.game.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class GameRankFragment$$ViewBinder<T extends GameRankFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_select_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fragment_select_list, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
