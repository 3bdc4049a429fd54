package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;

import rx.u;

/**
 * 上拉刷新
 */

class MoreGroupListCallback extends u<ResponseGroupList> {
    final GroupListPresenter presenter;

    MoreGroupListCallback(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void a(ResponseGroupList groupList) {
        presenter.view.resultSuccess(groupList);
    }
}
