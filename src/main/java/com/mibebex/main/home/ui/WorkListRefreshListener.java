/*
 * Routes a pull-to-refresh gesture from a SwipeRefreshLayout to WorkListActivity.refreshList. The
 * private constructor leaves the static factory as the only way to create one.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class WorkListRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    private final WorkListActivity activity;

    private WorkListRefreshListener(WorkListActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener createRefreshListener(WorkListActivity activity){

        return new WorkListRefreshListener(activity);

    }

    @Override
    public void onRefresh() {
        activity.refreshList();
    }
}
