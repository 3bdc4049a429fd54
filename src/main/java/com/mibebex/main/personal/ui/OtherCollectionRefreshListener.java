package com.mibebex.main.personal.ui;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alretix.china_ad.service.http.crypto.NetworkUtils;

/**
 * Pull-to-refresh resets paging to the first page and clears the adapter, which requests the first
 * page again when online (or shows the no-network hint); offline no answer will come, so the spinner
 * stops here.
 */
class OtherCollectionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OtherCollectionFragment fragment;

    OtherCollectionRefreshListener(OtherCollectionFragment fragment) {
        this.fragment = fragment;
    }

    //刷新函数
    @Override
    public void onRefresh() {
        // Set before the reset so that the next load starts from page 1.
        fragment.currentPage = 1;
        fragment.adapter.clearData();
        if (!NetworkUtils.isNetworkConnected(fragment.getActivity())) fragment.swipe.setRefreshing(false);
    }
}
