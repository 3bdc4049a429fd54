/*
 * Receives the next page of notifications through the same onLoadSuccess path as the first load,
 * so the view gets both alike. Failures reach showError as the throwable's message.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseNotification;

import rx.Subscriber;

class LoadMoreNotificationsCallback extends Subscriber<ResponseNotification> {

    final NotificationsPresenterImpl presenter;

    LoadMoreNotificationsCallback(NotificationsPresenterImpl presenter) {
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
    public void onNext(ResponseNotification response) {
        presenter.view.onLoadSuccess(response);
    }
}
