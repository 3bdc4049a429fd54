/*
 * Forwards a tap to NotificationAdapter.onLikePaintingClick with the tapped view plus the row
 * position and subject id captured by create when the row was bound.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

/**
 * Click handler forwarding its stored row position and subject id to the adapter's like painting
 * handler.
 */
final class NotificationLikePaintingClickListener implements View.OnClickListener {
  private final NotificationAdapter adapter;

  /**
   * Not refreshed after creation; onClick passes this stored index as it is.
   */
  private final int position;

  private final String subjectId;

  private NotificationLikePaintingClickListener(NotificationAdapter adapter, int position,
      String subjectId) {
    this.adapter = adapter;
    this.position = position;
    this.subjectId = subjectId;
  }

  public static View.OnClickListener create(NotificationAdapter adapter, int position,
      String subjectId) {
    return new NotificationLikePaintingClickListener(adapter, position, subjectId);
  }

  @Override
  public void onClick(View view) {
    adapter.onLikePaintingClick(position, subjectId, view);
  }
}
