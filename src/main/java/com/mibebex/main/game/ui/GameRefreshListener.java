/*
 * Pull-to-refresh listener built through create(); each refresh gesture calls reloadData on the
 * GameActivity it wraps.
 */
package com.mibebex.main.game.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class GameRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  private final GameActivity activity;

  private GameRefreshListener(GameActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(GameActivity activity) {
    return new GameRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.reloadData();
  }
}
