/*
 * create binds a user id to the adapter, and each tap calls openCommentProfile with that id and
 * the tapped view; nothing is checked here, so a null id reaches the adapter as it is.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored user id to the adapter's comment profile opener.
 */
final class NotificationCommentProfileClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String userId;

  private NotificationCommentProfileClickListener(NotificationAdapter adapter, String userId) {
    this.adapter = adapter;
    this.userId = userId;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String userId) {
    return new NotificationCommentProfileClickListener(adapter, userId);
  }

  @Override
  public void onClick(View view) {
    adapter.openCommentProfile(userId, view);
  }
}
