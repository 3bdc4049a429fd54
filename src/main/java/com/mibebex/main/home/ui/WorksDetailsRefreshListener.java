/*
 * Routes a pull-to-refresh gesture from a SwipeRefreshLayout to
 * WorksDetailsActivity.reloadComments. The constructor is private, so the static factory is the
 * only way to build one.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class WorksDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    private final WorksDetailsActivity activity;

    private WorksDetailsRefreshListener(WorksDetailsActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener createRefreshListener(WorksDetailsActivity activity){

        return new WorksDetailsRefreshListener(activity);

    }

    @Override
    public void onRefresh() {
        activity.reloadComments();
    }
}
