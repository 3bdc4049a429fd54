/*
 * Connects the works list's pull-to-refresh gesture to the fragment's refresh method; each gesture
 * makes one call, and the private constructor leaves create as the sole factory.
 */
package com.mibebex.main.personal.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class OtherWorksRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    private final OtherWorksFragment fragment;

    private OtherWorksRefreshListener(OtherWorksFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(OtherWorksFragment fragment) {
        return new OtherWorksRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
