/*
 * Forwards a forward-scroll request from the scrollable pager to the fragment of the page
 * currently shown, so only the visible page moves.
 */
package com.mibebex.main.game.ui;

import com.mibebex.main.game.adapter.ViewPagerAdapter;
import com.mibebex.ui_library.widget.scrollableviewpager.ScrollForwardListener;

class ActivityPageListener implements ScrollForwardListener {
  final ActivityActivity activity;
  final ViewPagerAdapter adapter;

  ActivityPageListener(ActivityActivity activity, ViewPagerAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override
  public void scrollBy(int dx, long duration) {
    // The current item is read on each call, so the target follows page changes.
    adapter.getFragment(activity.viewPager.getCurrentItem()).scrollBy(dx, duration);
  }
}
