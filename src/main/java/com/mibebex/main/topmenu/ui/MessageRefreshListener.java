/*
 * Pull-to-refresh hook: each swipe gesture on the SwipeRefreshLayout calls the message fragment's
 * refresh, and the of factory exposes only the listener interface.
 */
package com.mibebex.main.topmenu.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MessageFragment fragment;

  private MessageRefreshListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener of(MessageFragment fragment) {
    return new MessageRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.refresh();
  }
}
