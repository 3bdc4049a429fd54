package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Forwards a swipe refresh to the copy details page so the page reloads.
 */
final class CopyDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    private final CopyDetailActivity activity;

    private CopyDetailRefreshListener(CopyDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The only way to build this listener, since the constructor is private.
     */
    public static SwipeRefreshLayout.OnRefreshListener createRefreshListener(CopyDetailActivity activity){

        return new CopyDetailRefreshListener(activity);

    }

    @Override
    public void onRefresh() {
        activity.refreshPage();
    }



}
