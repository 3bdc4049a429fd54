/*
 * Turns a tap into NotificationAdapter.openCollectProfile with the user id captured by create and
 * the tapped view; the constructor is private, so create is the only way to get one.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored user id to the adapter's collect profile opener.
 */
final class NotificationCollectProfileClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String userId;

  private NotificationCollectProfileClickListener(NotificationAdapter adapter, String userId) {
    this.adapter = adapter;
    this.userId = userId;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String userId) {
    return new NotificationCollectProfileClickListener(adapter, userId);
  }

  @Override
  public void onClick(View view) {
    adapter.openCollectProfile(userId, view);
  }
}
