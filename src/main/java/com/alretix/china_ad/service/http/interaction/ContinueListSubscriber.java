/*
 * Receives the continue-list reply and forwards it, or the failure message, to the view held by
 * the presenter.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseContinueList;

import rx.Subscriber;

class ContinueListSubscriber extends Subscriber<ResponseContinueList> {
    final ContinueListPresenter presenter;

    ContinueListSubscriber(ContinueListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * Nothing happens on completion; the view hears only of the value or the error.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // getMessage returns null for a Throwable built without a message, and that null reaches
        // the view unchanged.
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseContinueList responseContinueList) {
        presenter.view.showContinueList(responseContinueList);
    }
}
