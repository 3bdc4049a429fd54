/*
 * Binds the toolbar, RecyclerView and SwipeRefreshLayout fields of a WorkListActivity to their
 * views by id, failing through the finder with the field name when one is missing. unbind nulls
 * the same three fields.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class WorkListActivity$$ViewBinder<T extends WorkListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_worklist_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_worklist_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_worklist_recycleview, "field 'worklist'");
    target.worklist = finder.castView(view, R.id.activity_worklist_recycleview, "field 'worklist'");
    view = finder.findRequiredView(source, R.id.activity_worklist_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.activity_worklist_swipe, "field 'swipe'");
  }

  /**
   * After this, the three fields are null, which is why the activity checks swipe for null in its
   * callbacks.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.worklist = null;
    target.swipe = null;
  }
}
