/*
 * Routes a pull-to-refresh gesture to CopyFragment.reloadData. The constructor is private, so
 * instances come only from the static factory, one per fragment passed in.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class CopyFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    private final CopyFragment fragment;

    private CopyFragmentRefreshListener(CopyFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener createRefreshListener(CopyFragment fragment){

        return new CopyFragmentRefreshListener(fragment);

    }

    @Override
    public void onRefresh() {
        fragment.reloadData();
    }



}
