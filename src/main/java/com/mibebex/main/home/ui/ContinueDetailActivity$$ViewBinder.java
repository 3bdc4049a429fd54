/*
 * Wires the detail activity's ten view fields to the views with matching ids and clears them
 * again. ButterKnife looks up this binder when the activity calls ButterKnife.bind(this). bind
 * finds each id in source through the Finder, casts the view to the field's declared type and
 * stores it on the target. unbind, run from ButterKnife.unbind(this) in onDestroy, sets the same
 * ten fields back to null so the activity keeps no views after teardown.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.ui_library.widget.FloatingActionButton;

public class ContinueDetailActivity$$ViewBinder<T extends ContinueDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first looks up a required view, so the Finder throws rather than returning
   * null when the id is absent. It then casts that view to the field's type. The quoted string
   * names the field in the resulting error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_continue_toolbar, "field 'activityContinueToolbar'");
    target.activityContinueToolbar = finder.castView(view, R.id.activity_continue_toolbar, "field 'activityContinueToolbar'");
    view = finder.findRequiredView(source, R.id.activity_continue_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.activity_continue_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.activity_continue_recycleview, "field 'activityContinueRecycleview'");
    target.activityContinueRecycleview = finder.castView(view, R.id.activity_continue_recycleview, "field 'activityContinueRecycleview'");
    view = finder.findRequiredView(source, R.id.activity_continue_head_image, "field 'themeImage'");
    target.themeImage = finder.castView(view, R.id.activity_continue_head_image, "field 'themeImage'");
    view = finder.findRequiredView(source, R.id.activity_continue_head_title, "field 'themeTitle'");
    target.themeTitle = finder.castView(view, R.id.activity_continue_head_title, "field 'themeTitle'");
    view = finder.findRequiredView(source, R.id.activity_continue_head_author, "field 'author'");
    target.author = finder.castView(view, R.id.activity_continue_head_author, "field 'author'");
    view = finder.findRequiredView(source, R.id.activity_continue_head_works, "field 'works'");
    target.works = finder.castView(view, R.id.activity_continue_head_works, "field 'works'");
    // The edit button is looked up under the plain floatingbtn id, not an activity_continue_ one.
    // The view found there must cast to the library FloatingActionButton type.
    view = finder.findRequiredView(source, R.id.floatingbtn, "field 'activityContinueFabEdit'");
    target.activityContinueFabEdit = finder.castView(view, R.id.floatingbtn, "field 'activityContinueFabEdit'");
    view = finder.findRequiredView(source, R.id.continue_detail_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.continue_detail_empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.continue_detail_no_empty, "field 'noempty'");
    target.noempty = finder.castView(view, R.id.continue_detail_no_empty, "field 'noempty'");
  }

  /**
   * Clears every field that bind set. After this, the activity's view fields are null, which is
   * why its response callbacks check swipe, empty, noempty or themeImage before touching them.
   */
  @Override public void unbind(T target) {
    target.activityContinueToolbar = null;
    target.swipe = null;
    target.activityContinueRecycleview = null;
    target.themeImage = null;
    target.themeTitle = null;
    target.author = null;
    target.works = null;
    target.activityContinueFabEdit = null;
    target.empty = null;
    target.noempty = null;
  }
}
