/*
 * Sends the settings toolbar's navigation click to SettingActivity.onBackClick. That method closes
 * the screen through ActivityStack with a slide animation.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class SettingBackClickListener implements OnClickListener {
  private final SettingActivity activity;

  private SettingBackClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onBackClick(view);
  }

  public static OnClickListener create(SettingActivity activity) {
    return new SettingBackClickListener(activity);
  }
}
