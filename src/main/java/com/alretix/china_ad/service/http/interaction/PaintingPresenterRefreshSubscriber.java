/*
 * Delivers a refreshed first page through refreshSuccess, keeping it apart from the paging replies
 * that use resultSuccess.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class PaintingPresenterRefreshSubscriber extends Subscriber<PaintingList> {
    final PaintingPresenter presenter;

    PaintingPresenterRefreshSubscriber(PaintingPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * No completion step; only the value or the error is passed on.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The message can be null for an exception without one.
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(PaintingList data) {
        presenter.view.refreshSuccess(data);
    }
}
