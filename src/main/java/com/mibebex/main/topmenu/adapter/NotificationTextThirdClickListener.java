package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored text to the adapter's follow profile opener.
 */
final class NotificationTextThirdClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String text;

  private NotificationTextThirdClickListener(NotificationAdapter adapter, String text) {
    this.adapter = adapter;
    this.text = text;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String text) {
    return new NotificationTextThirdClickListener(adapter, text);
  }

  @Override
  public void onClick(View view) {
    adapter.openFollowProfile(text, view);
  }
}
