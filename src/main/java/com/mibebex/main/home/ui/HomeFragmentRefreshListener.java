/*
 * Relays a pull-to-refresh gesture to the home fragment by calling its refresh method. The
 * fragment is passed once through the static factory and held for the listener's lifetime.
 */
package com.mibebex.main.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class HomeFragmentRefreshListener implements
        SwipeRefreshLayout.OnRefreshListener {
    private final HomeFrgment fragment;

    private HomeFragmentRefreshListener(final HomeFrgment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener createRefreshListener(
            final HomeFrgment fragment) {
        return new HomeFragmentRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
