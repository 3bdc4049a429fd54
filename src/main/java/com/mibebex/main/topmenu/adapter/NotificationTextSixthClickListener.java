package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler passing its stored text to the adapter's collect profile opener.
 */
final class NotificationTextSixthClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final String text;

  private NotificationTextSixthClickListener(NotificationAdapter adapter, String text) {
    this.adapter = adapter;
    this.text = text;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, String text) {
    return new NotificationTextSixthClickListener(adapter, text);
  }

  @Override
  public void onClick(View view) {
    adapter.openCollectProfile(text, view);
  }
}
