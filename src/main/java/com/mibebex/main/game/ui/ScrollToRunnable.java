/*
 * When run, scrolls the activity's scrollable layout to the vertical offset given at construction,
 * with x fixed at 0.
 */
package com.mibebex.main.game.ui;

class ScrollToRunnable implements Runnable {
  final GameActivity activity;
  final int scrollY;

  ScrollToRunnable(GameActivity activity, int scrollY) {
    this.activity = activity;
    this.scrollY = scrollY;
  }

  @Override public void run() {
    activity.mScrollableLayout.scrollTo(0, scrollY);
  }
}
