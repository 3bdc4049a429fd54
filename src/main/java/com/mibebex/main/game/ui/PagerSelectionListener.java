/*
 * Forwards scroll requests from the scrollable layout to the fragment of the view pager's current
 * page, passing dy and duration unchanged. The adapter must return a fragment for that index.
 */
package com.mibebex.main.game.ui;

import com.mibebex.main.game.adapter.ViewPagerAdapter;
import com.mibebex.ui_library.widget.scrollableviewpager.ScrollPageListener;

class PagerSelectionListener implements ScrollPageListener {
  final GameActivity activity;
  final ViewPagerAdapter adapter;

  PagerSelectionListener(GameActivity activity, ViewPagerAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void scrollBy(int dy, long duration) {
    adapter.getFragment(activity.viewPager.getCurrentItem()).scrollBy(dy, duration);
  }
}
