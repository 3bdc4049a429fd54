/*
 * Forwards the Push Messages row click to SettingActivity.onPushMessageClick, which opens
 * PushMessageActivity through readyGo. Each instance keeps the activity given to create.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class PushMessageClickListener implements OnClickListener {
  private final SettingActivity activity;

  private PushMessageClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onPushMessageClick(view);
  }

  public static OnClickListener create(SettingActivity activity) {
    return new PushMessageClickListener(activity);
  }
}
