/*
 * ButterKnife view binder for WeekActivity: bind looks up the toolbar, the list and the refresh
 * layout by id in the source and stores them in the target's fields, and unbind clears those
 * fields.
 */
package com.mibebex.main.game.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class WeekActivity$$ViewBinder<T extends com.mibebex.main.game.ui.WeekActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing, and the quoted field name goes into that error
    // message.
    view = finder.findRequiredView(source, R.id.activity_weeklist_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_weeklist_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_weeklist_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.activity_weeklist_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.activity_weeklist_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.activity_weeklist_swipe, "field 'swipe'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, which is why WeekActivity checks swipe for null before
    // using it.
    target.toolbar = null;
    target.recyclerView = null;
    target.swipe = null;
  }
}
