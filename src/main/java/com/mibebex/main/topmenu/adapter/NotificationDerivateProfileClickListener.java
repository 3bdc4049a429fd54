/*
 * Holds one user id for the adapter and, on each tap, calls openDerivateProfile with it and the
 * tapped view; instances come only from create because the constructor is private.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored user id to the adapter's derivative profile opener.
 */
final class NotificationDerivateProfileClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String userId;

  private NotificationDerivateProfileClickListener(NotificationAdapter adapter, String userId) {
    this.adapter = adapter;
    this.userId = userId;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String userId) {
    return new NotificationDerivateProfileClickListener(adapter, userId);
  }

  @Override
  public void onClick(View view) {
    adapter.openDerivateProfile(userId, view);
  }
}
