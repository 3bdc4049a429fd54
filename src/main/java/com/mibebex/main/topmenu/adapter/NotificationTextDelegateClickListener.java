package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored text to the adapter's like profile opener.
 */
final class NotificationTextDelegateClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String text;

  private NotificationTextDelegateClickListener(NotificationAdapter adapter, String text) {
    this.adapter = adapter;
    this.text = text;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String text) {
    return new NotificationTextDelegateClickListener(adapter, text);
  }

  @Override
  public void onClick(View view) {
    adapter.openLikeProfile(text, view);
  }
}
