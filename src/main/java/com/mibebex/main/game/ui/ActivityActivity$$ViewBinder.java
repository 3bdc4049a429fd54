/*
 * Copies views from an inflated layout into the view fields of an ActivityActivity, and clears
 * them again. bind looks up each id in the source with findRequiredView, which ButterKnife makes
 * fail with the quoted field description when the id is absent. castView then narrows the view to
 * the field's declared type. unbind sets every field bound here back to null, and it is reached
 * through ButterKnife.unbind in ActivityActivity.onDestroy.
 */
package com.mibebex.main.game.ui;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.ui_library.widget.scrollableviewpager.ScrollableLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityActivity$$ViewBinder<T extends ActivityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the field in ButterKnife's error message; the assignment on the
    // next line is what picks the field.
    view = finder.findRequiredView(source, R.id.activity_activitylist_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_activitylist_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.scrollable_layout, "field 'mScrollableLayout'");
    target.mScrollableLayout = finder.castView(view, R.id.scrollable_layout, "field 'mScrollableLayout'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    // header is declared as a plain View, so the found view is assigned without castView.
    target.header = view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.activity_activity_image, "field 'activityImage'");
    target.activityImage = finder.castView(view, R.id.activity_activity_image, "field 'activityImage'");
    view = finder.findRequiredView(source, R.id.activity_activity_des, "field 'activityDes'");
    target.activityDes = finder.castView(view, R.id.activity_activity_des, "field 'activityDes'");
    view = finder.findRequiredView(source, R.id.activity_activity_number, "field 'activityMember'");
    target.activityMember = finder.castView(view, R.id.activity_activity_number, "field 'activityMember'");
    view = finder.findRequiredView(source, R.id.activity_create_fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.activity_create_fab, "field 'fab'");
    // The id names a match list, but it is bound to swipe, the SwipeRefreshLayout field; ids and
    // fields must stay paired exactly as in ActivityActivity's @Bind annotations.
    view = finder.findRequiredView(source, R.id.activity_matchlist_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.activity_matchlist_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.head_layout, "field 'headLayout'");
    target.headLayout = finder.castView(view, R.id.head_layout, "field 'headLayout'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so the activity no longer references its views
    // after destruction.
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
    target.headLayout = null;
  }
}
