/*
 * Carries a follow result back to the FollowView of a NotificationsPresenterImpl. It pairs the
 * response with the list position captured when the request was made. Errors go to showError with
 * the throwable's message and no position.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;

import rx.Subscriber;

class FollowUserCallback extends Subscriber<ResponseFollowUser> {

    final NotificationsPresenterImpl presenter;
    final int position;

    FollowUserCallback(NotificationsPresenterImpl presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseFollowUser response) {
        presenter.view.onFollowSuccess(response, position);
    }
}
