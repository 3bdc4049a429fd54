/*
 * Handles a later page the same way as the first page, through resultSuccess, so the view gets no
 * sign of which page arrived.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class PaintingPresenterNextPageSubscriber extends Subscriber<PaintingList> {
    final PaintingPresenter presenter;

    PaintingPresenterNextPageSubscriber(PaintingPresenter presenter) {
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
        presenter.view.resultSuccess(data);
    }
}
