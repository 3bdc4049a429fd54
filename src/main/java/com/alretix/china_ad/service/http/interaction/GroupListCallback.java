/*
 * Delivers a group-list page to GroupListPresenter's view: resultSuccess on success, resultFail
 * with the throwable's message on failure.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;

import rx.Subscriber;

class GroupListCallback extends Subscriber<ResponseGroupList> {
    final GroupListPresenter presenter;

    GroupListCallback(GroupListPresenter presenter) {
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
        // The same view method also receives the pages from MoreGroupListCallback, so nothing in
        // this call marks it as a first page.
        presenter.view.resultSuccess(groupList);
    }
}
