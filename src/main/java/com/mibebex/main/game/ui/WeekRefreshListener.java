/*
 * Pull-to-refresh listener made through create(); each gesture calls refresh on the WeekActivity,
 * which reloads only when the network is available.
 */
package com.mibebex.main.game.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class WeekRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  private final WeekActivity activity;

  private WeekRefreshListener(WeekActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(WeekActivity activity) {
    return new WeekRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refresh();
  }
}
