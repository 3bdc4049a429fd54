/*
 * Delivers a refreshed first page of messages through showMessages, while the other message
 * callbacks use appendMessages. Failures reach showError as the throwable's message.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseMessage;

import rx.Subscriber;

class RefreshMessagesCallback extends Subscriber<ResponseMessage> {

    final MessagePresenterImpl presenter;

    RefreshMessagesCallback(MessagePresenterImpl presenter) {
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
        presenter.view.showMessages(response);
    }
}
