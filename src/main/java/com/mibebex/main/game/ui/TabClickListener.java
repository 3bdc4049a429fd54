/*
 * Click listener for one tab that moves the pager to its index, which fires the page-change
 * listener that highlights the tab when the index changes.
 */
package com.mibebex.main.game.ui;

import android.view.View;

class TabClickListener implements View.OnClickListener {
  final TabsLayout tabs;
  final int index;

  TabClickListener(TabsLayout tabs, int index) {
    this.tabs = tabs;
    this.index = index;
  }

  @Override
  public void onClick(View v) {
    tabs.viewPager.setCurrentItem(index);
  }
}
