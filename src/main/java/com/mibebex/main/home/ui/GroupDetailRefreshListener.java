/*
 * Relays a swipe-to-refresh gesture to the group detail activity's onSwipeRefresh; the listener
 * keeps no state beyond that activity and is built only through the static create method.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class GroupDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final GroupDetailActivity activity;

    private GroupDetailRefreshListener(GroupDetailActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(GroupDetailActivity activity) {
        return new GroupDetailRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.onSwipeRefresh();
    }
}
