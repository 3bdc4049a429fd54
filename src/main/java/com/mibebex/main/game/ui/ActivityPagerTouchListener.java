/*
 * Answers the pager's can-scroll question by having the adapter dispatch the gesture type to the
 * current page's fragment, and returns that answer unchanged.
 */
package com.mibebex.main.game.ui;

import com.mibebex.main.game.adapter.ViewPagerAdapter;
import com.mibebex.ui_library.widget.scrollableviewpager.CanScrollDelegate;

class ActivityPagerTouchListener implements CanScrollDelegate {
  final ActivityActivity activity;
  final ViewPagerAdapter adapter;

  ActivityPagerTouchListener(ActivityActivity activity, ViewPagerAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override
  public boolean canScroll(int gestureType) {
    return adapter.dispatchFragmentEvent(activity.viewPager.getCurrentItem(), gestureType);
  }
}
