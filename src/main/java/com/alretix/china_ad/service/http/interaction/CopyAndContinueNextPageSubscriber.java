/*
 * Handles the reply for a following copy-and-continue page by calling the same showCopyAndContinue
 * as the first-page subscriber, so the view gets no sign of which page arrived.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseCopyAndContinue;

import rx.Subscriber;

class CopyAndContinueNextPageSubscriber extends Subscriber<ResponseCopyAndContinue> {
    final CopyAndContinuePresenter presenter;

    CopyAndContinueNextPageSubscriber(CopyAndContinuePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * No completion step; only the value or the error reaches the view.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The message can be null for an exception without one.
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseCopyAndContinue rcac) {
        presenter.view.showCopyAndContinue(rcac);
    }
}
