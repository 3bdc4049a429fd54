/*
 * Connects the six annotated view fields of WorksDetailsActivity to their layout views and
 * disconnects them again. bind runs when the activity calls ButterKnife.bind in onCreate. For each
 * field it looks the view up by id as a required view, then casts it to the field's type. The
 * quoted text names the field in the error raised when a view is absent. unbind runs from
 * ButterKnife.unbind in onDestroy and sets every field back to null. Any use of these fields after
 * that sees null.
 */
package com.mibebex.main.home.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class WorksDetailsActivity$$ViewBinder<T extends WorksDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_works_de_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_works_de_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_works_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.activity_works_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.activity_works_de_recycleview, "field 'activityWorksDeRecycleview'");
    target.activityWorksDeRecycleview = finder.castView(view, R.id.activity_works_de_recycleview, "field 'activityWorksDeRecycleview'");
    view = finder.findRequiredView(source, R.id.activity_works_de_comment_et, "field 'activityWorksDeCommentEt'");
    target.activityWorksDeCommentEt = finder.castView(view, R.id.activity_works_de_comment_et, "field 'activityWorksDeCommentEt'");
    view = finder.findRequiredView(source, R.id.activity_works_de_comment_container, "field 'activityWorksDeCommentContainer'");
    target.activityWorksDeCommentContainer = finder.castView(view, R.id.activity_works_de_comment_container, "field 'activityWorksDeCommentContainer'");
    view = finder.findRequiredView(source, R.id.activity_works_poll, "field 'poll'");
    target.poll = finder.castView(view, R.id.activity_works_poll, "field 'poll'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.swipe = null;
    target.activityWorksDeRecycleview = null;
    target.activityWorksDeCommentEt = null;
    target.activityWorksDeCommentContainer = null;
    target.poll = null;
  }
}
