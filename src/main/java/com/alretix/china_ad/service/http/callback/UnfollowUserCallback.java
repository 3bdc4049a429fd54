/*
 * Delivers an unfollow reply to the presenter's view through unfocusSuccess, along with the
 * position captured when unfollow() was called.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

import rx.Subscriber;

class UnfollowUserCallback extends Subscriber<ResponseUnFollowUser> {
    final FollowLikePresenter presenter;
    final int position;

    UnfollowUserCallback(FollowLikePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Failures share resultFail with the other item actions, so the view cannot tell from the
        // call which action failed.
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnFollowUser unFollowUser) {
        presenter.view.unfocusSuccess(unFollowUser, position);
    }
}
