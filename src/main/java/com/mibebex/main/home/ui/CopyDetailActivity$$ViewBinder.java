/*
 * Finds each view the copy detail screen needs by its resource ID in the given source and stores
 * it in the matching field of the target activity. bind() must run after the layout holding these
 * IDs is in place, because every lookup is required. unbind() later sets all ten of those fields
 * back to null.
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

public class CopyDetailActivity$$ViewBinder<T extends CopyDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view and then casts it to the field's declared type. A
   * missing ID makes findRequiredView fail, and a view of another class makes castView fail, so
   * both problems appear here rather than at first use. The quoted field description is used in
   * that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_copy_toolbar, "field 'activityCopyToolbar'");
    target.activityCopyToolbar = finder.castView(view, R.id.activity_copy_toolbar, "field 'activityCopyToolbar'");
    view = finder.findRequiredView(source, R.id.activity_copy_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.activity_copy_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.activity_copy_recycleview, "field 'activityCopyRecycleview'");
    target.activityCopyRecycleview = finder.castView(view, R.id.activity_copy_recycleview, "field 'activityCopyRecycleview'");
    view = finder.findRequiredView(source, R.id.activity_copy_head_image, "field 'themeImage'");
    target.themeImage = finder.castView(view, R.id.activity_copy_head_image, "field 'themeImage'");
    view = finder.findRequiredView(source, R.id.activity_copy_head_title, "field 'themeTitle'");
    target.themeTitle = finder.castView(view, R.id.activity_copy_head_title, "field 'themeTitle'");
    view = finder.findRequiredView(source, R.id.activity_copy_head_works, "field 'works'");
    target.works = finder.castView(view, R.id.activity_copy_head_works, "field 'works'");
    view = finder.findRequiredView(source, R.id.activity_copy_head_author, "field 'author'");
    target.author = finder.castView(view, R.id.activity_copy_head_author, "field 'author'");
    view = finder.findRequiredView(source, R.id.floatingbtn, "field 'drawingButton'");
    target.drawingButton = finder.castView(view, R.id.floatingbtn, "field 'drawingButton'");
    view = finder.findRequiredView(source, R.id.copy_detail_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.copy_detail_empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.copy_detail_no_empty, "field 'noempty'");
    target.noempty = finder.castView(view, R.id.copy_detail_no_empty, "field 'noempty'");
  }

  /**
   * After these fields are cleared, the activity's own code sees null for its views. This is why
   * its callbacks check swipe, empty, noempty and themeImage before touching them.
   */
  @Override public void unbind(T target) {
    target.activityCopyToolbar = null;
    target.swipe = null;
    target.activityCopyRecycleview = null;
    target.themeImage = null;
    target.themeTitle = null;
    target.works = null;
    target.author = null;
    target.drawingButton = null;
    target.empty = null;
    target.noempty = null;
  }
}
