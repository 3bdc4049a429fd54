/*
 * Delivers a next-page group-list reply from loadMoreGroupList to the view. Success and failure go
 * to the same methods used by the first-page callback.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;

import rx.Subscriber;

/**
 * 上拉刷新
 */

class MoreGroupListCallback extends Subscriber<ResponseGroupList> {
    final GroupListPresenter presenter;

    MoreGroupListCallback(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseGroupList groupList) {
        // Because this is the same resultSuccess as the first load, the view cannot tell from the
        // call whether to append or replace.
        presenter.view.resultSuccess(groupList);
    }
}
