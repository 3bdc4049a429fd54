/*
 * Moves the tab strip and the header as the scrollable layout scrolls: the tabs stay put until y
 * passes maxY, and the header follows at half speed.
 */
package com.mibebex.main.game.ui;

import com.mibebex.ui_library.widget.scrollableviewpager.ScrollChangeListener;

class ActivityScrollListener implements ScrollChangeListener {
  final ActivityActivity activity;

  ActivityScrollListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollChanged(int y, int oldY, int maxY) {
    float tabstTrans;
    // The tabs translate by max(0, y - maxY): maxY 300 and y 350 give 50.
    if (y < maxY) {
      tabstTrans = 0;
    } else {
      tabstTrans = y - maxY;
    }
    activity.tabs.setTranslationY(tabstTrans);
    // y / 2 is integer division before the float conversion, so y 7 gives 3.
    activity.header.setTranslationY(y / 2);
  }
}
