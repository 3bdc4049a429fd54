/*
 * Sends the focus-list reply to FocusListPresenter's view: refreshFocusList receives the whole
 * response, and showError receives the message of any failure.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseFocusList;

import rx.Subscriber;

/**
 * 关注列表请求回调
 */
class FocusListCallback extends Subscriber<ResponseFocusList> {
    final FocusListPresenter presenter;

    FocusListCallback(FocusListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The message can be null when the throwable carries none, so showError has to cope with a
        // null string.
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseFocusList responseFocusList) {
        presenter.view.refreshFocusList(responseFocusList);
    }
}
