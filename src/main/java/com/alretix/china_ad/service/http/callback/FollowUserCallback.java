/*
 * Delivers a follow-user reply to the view of the presenter it was built with, together with the
 * list position captured when follow() was called.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;

import rx.Subscriber;

class FollowUserCallback extends Subscriber<ResponseFollowUser> {
    final FollowLikePresenter presenter;
    final int position;

    FollowUserCallback(FollowLikePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any failure, from the network or from parsing, reaches resultFail as the throwable's
        // message, and that message can be null.
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseFollowUser followUser) {
        presenter.view.focusSuccess(followUser, position);
    }
}
