/*
 * Connects a SwipeRefreshLayout pull-to-refresh gesture to ContinueFragment.refresh. The private
 * constructor leaves the static factory as the only way to create one, each bound to a single
 * fragment.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class ContinueFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    private final ContinueFragment fragment;

    private ContinueFragmentRefreshListener(ContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener createRefreshListener(ContinueFragment fragment){

        return new ContinueFragmentRefreshListener(fragment);

    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }



}
