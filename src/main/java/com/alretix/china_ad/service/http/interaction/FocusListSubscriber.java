/*
 * Passes the first page of the focus list to showFocusList, and a failure's message to showError.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseFocusList;

import rx.Subscriber;

class FocusListSubscriber extends Subscriber<ResponseFocusList> {
    final FocusListPresenter presenter;

    FocusListSubscriber(FocusListPresenter presenter) {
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
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseFocusList responseFocusList) {
        presenter.view.showFocusList(responseFocusList);
    }
}
