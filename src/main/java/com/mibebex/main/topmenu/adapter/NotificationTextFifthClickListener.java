package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored text to the adapter's derivative profile opener.
 */
final class NotificationTextFifthClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String text;

  private NotificationTextFifthClickListener(NotificationAdapter adapter, String text) {
    this.adapter = adapter;
    this.text = text;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String text) {
    return new NotificationTextFifthClickListener(adapter, text);
  }

  @Override
  public void onClick(View view) {
    adapter.openDerivateProfile(text, view);
  }
}
