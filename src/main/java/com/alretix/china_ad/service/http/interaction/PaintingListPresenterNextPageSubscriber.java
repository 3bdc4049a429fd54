/*
 * Handles a later page exactly as the first-page subscriber does, calling the same resultSuccess,
 * so the view gets no sign of which page arrived.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class PaintingListPresenterNextPageSubscriber extends Subscriber<PaintingList> {
    final PaintingListPresenter2 presenter;

    PaintingListPresenterNextPageSubscriber(PaintingListPresenter2 presenter) {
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
