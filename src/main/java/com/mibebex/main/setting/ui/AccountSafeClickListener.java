/*
 * Forwards the Account and Security row click to SettingActivity.onAccountSafeClick, which opens
 * AcountAndSecurityActivity through the inherited readyGo helper. Each instance is tied to one
 * activity.
 */
package com.mibebex.main.setting.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class AccountSafeClickListener implements OnClickListener {
  private final SettingActivity activity;

  private AccountSafeClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onAccountSafeClick(view);
  }

  public static OnClickListener create(SettingActivity activity) {
    return new AccountSafeClickListener(activity);
  }
}
