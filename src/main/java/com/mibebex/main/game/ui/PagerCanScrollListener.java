/*
 * Answers the scrollable layout's question of whether it may scroll in a direction. It passes the
 * view pager's current page index and the direction to the adapter's dispatchFragmentEvent, so the
 * answer depends on whichever page is showing.
 */
package com.mibebex.main.game.ui;

import com.mibebex.main.game.adapter.ViewPagerAdapter;
import com.mibebex.ui_library.widget.scrollableviewpager.ScrollInterceptor;

class PagerCanScrollListener implements ScrollInterceptor {
  final GameActivity activity;
  final ViewPagerAdapter adapter;

  PagerCanScrollListener(GameActivity activity, ViewPagerAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public boolean canScroll(int direction) {
    return adapter.dispatchFragmentEvent(activity.viewPager.getCurrentItem(), direction);
  }
}
