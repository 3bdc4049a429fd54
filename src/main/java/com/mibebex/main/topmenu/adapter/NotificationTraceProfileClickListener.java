/*
 * create ties a user id to the adapter; a tap then calls openTraceProfile with that id and the
 * tapped view, and nothing else is stored or checked.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored user id to the adapter's trace profile opener.
 */
final class NotificationTraceProfileClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String userId;

  private NotificationTraceProfileClickListener(NotificationAdapter adapter, String userId) {
    this.adapter = adapter;
    this.userId = userId;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String userId) {
    return new NotificationTraceProfileClickListener(adapter, userId);
  }

  @Override
  public void onClick(View view) {
    adapter.openTraceProfile(userId, view);
  }
}
