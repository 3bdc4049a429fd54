package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored text to the adapter's comment profile opener.
 */
final class NotificationTextSecondClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String text;

  private NotificationTextSecondClickListener(NotificationAdapter adapter, String text) {
    this.adapter = adapter;
    this.text = text;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String text) {
    return new NotificationTextSecondClickListener(adapter, text);
  }

  @Override
  public void onClick(View view) {
    adapter.openCommentProfile(text, view);
  }
}
