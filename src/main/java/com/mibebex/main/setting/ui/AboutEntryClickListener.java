/*
 * Turns a click on the settings screen's About row into a call to SettingActivity.onAboutClick,
 * which starts AboutMibeBexActivity; create is the only way to build one.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class AboutEntryClickListener implements OnClickListener {
  private final SettingActivity activity;

  private AboutEntryClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onAboutClick(view);
  }

  public static OnClickListener create(SettingActivity activity) {
    return new AboutEntryClickListener(activity);
  }
}
