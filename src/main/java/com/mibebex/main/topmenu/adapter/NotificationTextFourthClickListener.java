package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored text to the adapter's trace profile opener.
 */
final class NotificationTextFourthClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String text;

  private NotificationTextFourthClickListener(NotificationAdapter adapter, String text) {
    this.adapter = adapter;
    this.text = text;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String text) {
    return new NotificationTextFourthClickListener(adapter, text);
  }

  @Override
  public void onClick(View view) {
    adapter.openTraceProfile(text, view);
  }
}
