/*
 * Adapts pull-to-refresh on the other-user group list to the fragment, handing each refresh
 * gesture straight to its reload method.
 */
package com.mibebex.main.personal.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class OtherFocusGroupRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    private final OtherFocusGroupFragment fragment;

    /**
     * Private, so instances come only from create.
     */
    private OtherFocusGroupRefreshListener(OtherFocusGroupFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(OtherFocusGroupFragment fragment) {
        return new OtherFocusGroupRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.reload();
    }
}
