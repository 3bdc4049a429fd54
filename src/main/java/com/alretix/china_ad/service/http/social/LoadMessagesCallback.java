/*
 * Handles the page loaded for the view's current page. The response is appended through
 * appendMessages, the same path used when loading more, and a failure goes to showError as a
 * message string.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseMessage;

import rx.Subscriber;

class LoadMessagesCallback extends Subscriber<ResponseMessage> {

    final MessagePresenterImpl presenter;

    LoadMessagesCallback(MessagePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseMessage response) {
        presenter.view.appendMessages(response);
    }
}
