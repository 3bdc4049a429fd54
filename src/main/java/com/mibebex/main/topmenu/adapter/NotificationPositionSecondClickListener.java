package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler forwarding its stored row position and text to the adapter's like painting
 * handler.
 */
final class NotificationPositionSecondClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  private final int position;

  private final String text;

  private NotificationPositionSecondClickListener(NotificationAdapter adapter, int position,
      String text) {
    this.adapter = adapter;
    this.position = position;
    this.text = text;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, int position,
      String text) {
    return new NotificationPositionSecondClickListener(adapter, position, text);
  }

  @Override
  public void onClick(View view) {
    adapter.onLikePaintingClick(position, text, view);
  }
}
