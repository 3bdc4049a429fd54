/*
 * Adapts a pull-to-refresh gesture to FirstActivity.reloadData; the constructor is private, so
 * instances come only from the static create factory.
 */
package com.mibebex.main.main.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class FirstActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final FirstActivity activity;

  private FirstActivityRefreshListener(FirstActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(FirstActivity activity) {
    return new FirstActivityRefreshListener(activity);
  }

  @Override public void onRefresh() {
    activity.reloadData();
  }
}
