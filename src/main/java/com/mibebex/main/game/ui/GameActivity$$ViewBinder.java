/*
 * Connects each view field of a GameActivity to the view with the matching id inside the given
 * source, and clears those fields again. bind looks up each id with findRequiredView and then
 * casts the view to the field's type. The quoted field description is passed along so that a
 * lookup failure names the field. unbind sets the same twelve fields back to null, so the activity
 * stops holding its views. GameActivity runs this through ButterKnife.bind in onCreate and
 * ButterKnife.unbind in onDestroy.
 */
package com.mibebex.main.game.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class GameActivity$$ViewBinder<T extends GameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_matchlist_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_matchlist_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.scrollable_layout, "field 'mScrollableLayout'");
    target.mScrollableLayout = finder.castView(view, R.id.scrollable_layout, "field 'mScrollableLayout'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    // The header field is declared as a plain View, so it is assigned directly with no castView
    // step.
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.activity_match_image, "field 'activityImage'");
    target.activityImage = finder.castView(view, R.id.activity_match_image, "field 'activityImage'");
    view = finder.findRequiredView(source, R.id.activity_match_des, "field 'activityDes'");
    target.activityDes = finder.castView(view, R.id.activity_match_des, "field 'activityDes'");
    view = finder.findRequiredView(source, R.id.activity_match_number, "field 'activityMember'");
    target.activityMember = finder.castView(view, R.id.activity_match_number, "field 'activityMember'");
    view = finder.findRequiredView(source, R.id.activity_create_fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.activity_create_fab, "field 'fab'");
    view = finder.findRequiredView(source, R.id.activity_matchlist_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.activity_matchlist_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.activity_match_rule, "field 'rule'");
    target.rule = finder.castView(view, R.id.activity_match_rule, "field 'rule'");
    view = finder.findRequiredView(source, R.id.activity_match_poll_number, "field 'pollNumber'");
    target.pollNumber = finder.castView(view, R.id.activity_match_poll_number, "field 'pollNumber'");
  }

  @Override
  public void unbind(T target) {
    // Keep this list matched to bind: a field that is bound but never cleared here would keep its
    // view reachable after the activity is destroyed.
    target.toolbar = null;
    target.mScrollableLayout = null;
    target.tabs = null;
    target.header = null;
    target.viewPager = null;
    target.activityImage = null;
    target.activityDes = null;
    target.activityMember = null;
    target.fab = null;
    target.swipe = null;
    target.rule = null;
    target.pollNumber = null;
  }
}
