/*
 * Runnable that scrolls the activity's scrollable layout to the y offset captured at construction,
 * with x held at zero.
 */
package com.mibebex.main.game.ui;

class ActivityScrollRunnable implements Runnable {
  final ActivityActivity activity;
  final int scrollY;

  ActivityScrollRunnable(ActivityActivity activity, int scrollY) {
    this.activity = activity;
    this.scrollY = scrollY;
  }

  @Override
  public void run() {
    activity.mScrollableLayout.scrollTo(0, scrollY);
  }
}
