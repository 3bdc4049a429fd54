/*
 * Forwards a tap to NotificationAdapter.openNewWorkProfile along with the tapped view and the user
 * id that create stored; no other state is kept and the constructor is private.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored user id to the adapter's new-work profile opener.
 */
final class NotificationNewWorkProfileClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String userId;

  private NotificationNewWorkProfileClickListener(NotificationAdapter adapter, String userId) {
    this.adapter = adapter;
    this.userId = userId;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String userId) {
    return new NotificationNewWorkProfileClickListener(adapter, userId);
  }

  @Override
  public void onClick(View view) {
    adapter.openNewWorkProfile(userId, view);
  }
}
