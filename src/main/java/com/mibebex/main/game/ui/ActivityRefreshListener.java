/*
 * Pull-to-refresh listener made through create(); each refresh gesture just calls reload on the
 * ActivityActivity it was built for.
 */
package com.mibebex.main.game.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class ActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  private final ActivityActivity activity;

  private ActivityRefreshListener(ActivityActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(ActivityActivity activity) {
    return new ActivityRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.reload();
  }
}
