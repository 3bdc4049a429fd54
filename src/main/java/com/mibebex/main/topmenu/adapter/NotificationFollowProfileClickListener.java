/*
 * create pairs the adapter with a user id; onClick then calls openFollowProfile with that id and
 * the tapped view, which is all the state and behaviour this listener has.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored user id to the adapter's follow profile opener.
 */
final class NotificationFollowProfileClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String userId;

  private NotificationFollowProfileClickListener(NotificationAdapter adapter, String userId) {
    this.adapter = adapter;
    this.userId = userId;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String userId) {
    return new NotificationFollowProfileClickListener(adapter, userId);
  }

  @Override
  public void onClick(View view) {
    adapter.openFollowProfile(userId, view);
  }
}
