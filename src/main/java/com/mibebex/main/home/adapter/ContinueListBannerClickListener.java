/*
 * Forwards a banner tap to ContinueListAdapter.onItemClick, together with the tapped view and the
 * banner entry the listener was built for.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseContinueList;

final class ContinueListBannerClickListener implements View.OnClickListener {

    private final ContinueListAdapter adapter;

    private final ResponseContinueList.DataBean.RelationshipsBean.BannersBean.bannerData data;

    private ContinueListBannerClickListener(ContinueListAdapter adapter,
        ResponseContinueList.DataBean.RelationshipsBean.BannersBean.bannerData data) {
        this.adapter = adapter;
        this.data = data;
    }

    /**
     * The constructor is private, so this factory is the only way in. The banner entry is captured
     * at creation, so a click reports that entry rather than looking one up by position.
     */
    public static View.OnClickListener create(ContinueListAdapter adapter,
        ResponseContinueList.DataBean.RelationshipsBean.BannersBean.bannerData data) {
        return new ContinueListBannerClickListener(adapter, data);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(data, v);
    }
}
