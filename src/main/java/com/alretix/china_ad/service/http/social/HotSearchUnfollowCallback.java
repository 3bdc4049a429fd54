/*
 * Carries an unfollow result from the hot search screen back to its view, with the row position
 * captured at request time. On failure only the error message reaches onError, not the position.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

import rx.Subscriber;

class HotSearchUnfollowCallback extends Subscriber<ResponseUnFollowUser> {

    final HotSearchPresenterImpl presenter;
    final int position;

    HotSearchUnfollowCallback(HotSearchPresenterImpl presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onError(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnFollowUser response) {
        presenter.view.onUnfollowSuccess(response, position);
    }
}
