/*
 * Adapts pull-to-refresh on the other-user people list to the fragment, handing each refresh
 * gesture straight to its reload method.
 */
package com.mibebex.main.personal.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class OtherFocusPeopleRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    private final OtherFocusPeopleFragment fragment;

    /**
     * Private, so instances come only from create.
     */
    private OtherFocusPeopleRefreshListener(OtherFocusPeopleFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(OtherFocusPeopleFragment fragment) {
        return new OtherFocusPeopleRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.reload();
    }
}
