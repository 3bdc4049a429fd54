/*
 * Carries a follow result from the hot search screen back to its view, together with the row
 * position fixed when the request was made. An error passes only its message to onError and drops
 * the position.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;

import rx.Subscriber;

class HotSearchFollowCallback extends Subscriber<ResponseFollowUser> {

    final HotSearchPresenterImpl presenter;
    final int position;

    HotSearchFollowCallback(HotSearchPresenterImpl presenter, int position) {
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
    public void onNext(ResponseFollowUser response) {
        presenter.view.onFollowSuccess(response, position);
    }
}
