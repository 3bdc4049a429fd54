/*
 * Receives the notifications for the page the view reported and passes them to the FollowView's
 * onLoadSuccess. On failure the throwable's message goes to showError.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseNotification;

import rx.Subscriber;

class NotificationsCallback extends Subscriber<ResponseNotification> {

    final NotificationsPresenterImpl presenter;

    NotificationsCallback(NotificationsPresenterImpl presenter) {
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
