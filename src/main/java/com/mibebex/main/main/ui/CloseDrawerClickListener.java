/*
 * Forwards every click to the main activity's closeDrawer with the clicked view; because the
 * constructor is private, instances come only from create.
 */
package com.mibebex.main.main.ui;

import android.view.View;

final class CloseDrawerClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private CloseDrawerClickListener(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new CloseDrawerClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.closeDrawer(v);
  }
}
