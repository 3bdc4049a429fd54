/*
 * Relays a swipe-to-refresh gesture to the group list activity's onSwipeRefresh; the listener
 * holds only that activity and is built only through create.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class GroupListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final GroupListActivity activity;

    private GroupListRefreshListener(GroupListActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(GroupListActivity activity) {
        return new GroupListRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.onSwipeRefresh();
    }
}
