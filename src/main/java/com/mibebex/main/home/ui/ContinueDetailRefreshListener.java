package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * This lets a pull-to-refresh on the continue-detail screen reload the first page, which replaces
 * the list.
 */
final class ContinueDetailRefreshListener implements
        SwipeRefreshLayout.OnRefreshListener {
    private final ContinueDetailActivity activity;

    private ContinueDetailRefreshListener(final ContinueDetailActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener createRefreshListener(
            final ContinueDetailActivity activity) {
        return new ContinueDetailRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.presenter.refresh();
    }
}
