/*
 * Receives the next page of messages and passes it to appendMessages, so it is added after what
 * the view already holds. Errors go to showError with the throwable's message.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseMessage;

import rx.Subscriber;

class LoadMoreMessagesCallback extends Subscriber<ResponseMessage> {

    final MessagePresenterImpl presenter;

    LoadMoreMessagesCallback(MessagePresenterImpl presenter) {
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
