/*
 * Forwards the Clear Cache row click to SettingActivity.onClearCacheClick. That method deletes the
 * cached files and resets the size label to 0KB.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class ClearCacheClickListener implements OnClickListener {
  private final SettingActivity activity;

  private ClearCacheClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onClearCacheClick(view);
  }

  public static OnClickListener create(SettingActivity activity) {
    return new ClearCacheClickListener(activity);
  }
}
