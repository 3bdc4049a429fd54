/*
 * Fills the row view fields of ActivitySelectAdapter.ActivityViewHolder from an inflated item
 * view, and clears them again. ButterKnife.bind in the holder's constructor runs bind, which looks
 * up each id in the source view, casts the view to the field's declared type and stores it. unbind
 * nulls the same eleven fields, so the holder no longer keeps references to the views.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class ActivitySelectAdapter$ActivityViewHolder$$ViewBinder<T extends ActivitySelectAdapter.ActivityViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception naming the field when its id is missing from
   * the layout. A layout must therefore contain all eleven ids to be bound. The quoted string
   * argument only appears in that message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_activitylist_usericon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.activity_activitylist_usericon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.activity_activitylist_username, "field 'username'");
    target.username = finder.castView(view, R.id.activity_activitylist_username, "field 'username'");
    view = finder.findRequiredView(source, R.id.activity_activitylist_paint, "field 'painting'");
    target.painting = finder.castView(view, R.id.activity_activitylist_paint, "field 'painting'");
    view = finder.findRequiredView(source, R.id.activity_activitylist_follow, "field 'follow'");
    target.follow = finder.castView(view, R.id.activity_activitylist_follow, "field 'follow'");
    view = finder.findRequiredView(source, R.id.activity_activitylist_follow_image, "field 'followImage'");
    target.followImage = finder.castView(view, R.id.activity_activitylist_follow_image, "field 'followImage'");
    view = finder.findRequiredView(source, R.id.activity_activitylist_follow_textview, "field 'followText'");
    target.followText = finder.castView(view, R.id.activity_activitylist_follow_textview, "field 'followText'");
    view = finder.findRequiredView(source, R.id.activity_activitylist_like, "field 'like'");
    target.like = finder.castView(view, R.id.activity_activitylist_like, "field 'like'");
    view = finder.findRequiredView(source, R.id.activity_activitylist_collect, "field 'collect'");
    target.collect = finder.castView(view, R.id.activity_activitylist_collect, "field 'collect'");
    view = finder.findRequiredView(source, R.id.activity_activitylist_share, "field 'share'");
    target.share = finder.castView(view, R.id.activity_activitylist_share, "field 'share'");
    // divider is declared as a plain View, so the found view is stored directly without castView.
    view = finder.findRequiredView(source, R.id.painting_divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.activity_activitylist_buttom, "field 'buttom'");
    target.buttom = finder.castView(view, R.id.activity_activitylist_buttom, "field 'buttom'");
  }

  /**
   * Nulls exactly the fields that bind fills, so any binding added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.userIcon = null;
    target.username = null;
    target.painting = null;
    target.follow = null;
    target.followImage = null;
    target.followText = null;
    target.like = null;
    target.collect = null;
    target.share = null;
    target.divider = null;
    target.buttom = null;
  }
}
