/*
 * Same shape as the adapter's other painting listeners: create stores the adapter, row position
 * and subject id, and onClick hands all three with the tapped view to onCommentPaintingClick.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler forwarding its stored row position and subject id to the adapter's comment painting
 * handler.
 */
final class NotificationCommentPaintingClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  /**
   * Fixed at creation; a later shift of the row does not change what onClick reports.
   */
  private final int position;

  private final String subjectId;

  private NotificationCommentPaintingClickListener(NotificationAdapter adapter, int position,
      String subjectId) {
    this.adapter = adapter;
    this.position = position;
    this.subjectId = subjectId;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, int position,
      String subjectId) {
    return new NotificationCommentPaintingClickListener(adapter, position, subjectId);
  }

  @Override
  public void onClick(View view) {
    adapter.onCommentPaintingClick(position, subjectId, view);
  }
}
