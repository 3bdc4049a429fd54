/*
 * Forwards each click to the main activity's openSettings with the clicked view; instances come
 * only from create, which returns a plain click listener.
 */
package com.mibebex.main.main.ui;

import android.view.View;

final class OpenSettingsClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private OpenSettingsClickListener(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new OpenSettingsClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.openSettings(v);
  }
}
