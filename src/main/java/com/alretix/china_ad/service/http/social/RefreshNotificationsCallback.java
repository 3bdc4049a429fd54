/*
 * Delivers the page 1 result of a notification refresh to onRefreshSuccess, which keeps it apart
 * from the onLoadSuccess path used by the first load and load more. Failures go to showError as a
 * message string.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseNotification;

import rx.Subscriber;

class RefreshNotificationsCallback extends Subscriber<ResponseNotification> {

    final NotificationsPresenterImpl presenter;

    RefreshNotificationsCallback(NotificationsPresenterImpl presenter) {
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
        presenter.view.onRefreshSuccess(response);
    }
}
