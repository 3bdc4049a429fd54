/*
 * Forwards a tap to NotificationAdapter.openLikeProfile with the user id captured by create and
 * the tapped view; the private constructor leaves create as the only way in.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored user id to the adapter's like profile opener.
 */
final class NotificationLikeProfileClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String userId;

  private NotificationLikeProfileClickListener(NotificationAdapter adapter, String userId) {
    this.adapter = adapter;
    this.userId = userId;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String userId) {
    return new NotificationLikeProfileClickListener(adapter, userId);
  }

  @Override
  public void onClick(View view) {
    adapter.openLikeProfile(userId, view);
  }
}
