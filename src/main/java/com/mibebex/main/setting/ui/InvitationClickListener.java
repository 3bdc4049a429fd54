/*
 * Forwards the invitation row click to SettingActivity.onInvitationClick. That method records an
 * invite analytics event and then starts InvitationActivity.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class InvitationClickListener implements OnClickListener {
  private final SettingActivity activity;

  private InvitationClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onInvitationClick(view);
  }

  public static OnClickListener create(SettingActivity activity) {
    return new InvitationClickListener(activity);
  }
}
