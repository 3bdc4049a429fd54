/*
 * Passes a first-page painting list to resultSuccess and a failure message to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class PaintingPresenterListSubscriber extends Subscriber<PaintingList> {
    final PaintingPresenter presenter;

    PaintingPresenterListSubscriber(PaintingPresenter presenter) {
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
    public void onNext(PaintingList response) {
        presenter.view.resultSuccess(response);
    }
}
