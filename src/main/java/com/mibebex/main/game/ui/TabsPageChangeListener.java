/*
 * Keeps the tab strip in step with the pager: for each selected page it highlights that tab and
 * scrolls the strip to it, while scroll progress is ignored.
 */
package com.mibebex.main.game.ui;

import android.support.v4.view.ViewPager;

class TabsPageChangeListener implements ViewPager.OnPageChangeListener {
  final TabsLayout tabs;

  TabsPageChangeListener(TabsLayout tabs) {
    this.tabs = tabs;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    tabs.setItemSelected(position);
    tabs.tabContainer.getChildAt(position).getHitRect(tabs.tabRect);
    // Posted so that the scroll runs after the current pass, using the rect just measured.
    tabs.post(new TabScrollRunnable(this));
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
