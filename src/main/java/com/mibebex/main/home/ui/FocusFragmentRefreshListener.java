/*
 * Routes a pull-to-refresh gesture from a SwipeRefreshLayout to FocusFragment.refreshData. The
 * private constructor leaves the static factory as the only way to build one.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class FocusFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    private final FocusFragment fragment;

    private FocusFragmentRefreshListener(FocusFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener createRefreshListener(FocusFragment fragment){

        return new FocusFragmentRefreshListener(fragment);

    }

    @Override
    public void onRefresh() {
        fragment.refreshData();
    }



}
