/*
 * Delivers the first-page copy-and-continue reply, or the failure message, to the presenter's
 * view.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseCopyAndContinue;

import rx.Subscriber;

class CopyAndContinueSubscriber extends Subscriber<ResponseCopyAndContinue> {
    final CopyAndContinuePresenter presenter;

    CopyAndContinueSubscriber(CopyAndContinuePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * No completion step; the view is told only of the value or the error.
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
