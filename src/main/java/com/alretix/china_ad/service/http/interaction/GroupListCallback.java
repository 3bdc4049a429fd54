package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;

import rx.u;

/**
 * Forwards the first group-list page. It uses the same view method as load-more.
 */
class GroupListCallback extends u<ResponseGroupList> {
    final GroupListPresenter presenter;

    GroupListCallback(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    /**
     * The view cannot tell this from a load-more result.
     */
    @Override
    public void a(ResponseGroupList groupList) {
        presenter.view.resultSuccess(groupList);
    }
}
