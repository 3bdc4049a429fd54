/*
 * Pull-to-refresh hook: each swipe gesture on the SwipeRefreshLayout calls the notification
 * fragment's refresh, and the of factory exposes only the listener interface.
 */
package com.mibebex.main.topmenu.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final NotificationFragment fragment;

  private NotificationRefreshListener(NotificationFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener of(NotificationFragment fragment) {
    return new NotificationRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.refresh();
  }
}
