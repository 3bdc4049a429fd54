/*
 * Reports an unfollow result to the FollowView of a NotificationsPresenterImpl, together with the
 * row position captured at request time. On failure only the error message goes to showError, so
 * the view is not told which row failed.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

import rx.Subscriber;

class UnfollowUserCallback extends Subscriber<ResponseUnFollowUser> {

    final NotificationsPresenterImpl presenter;
    final int position;

    UnfollowUserCallback(NotificationsPresenterImpl presenter, int position) {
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
    public void onNext(ResponseUnFollowUser response) {
        presenter.view.onUnfollowSuccess(response, position);
    }
}
