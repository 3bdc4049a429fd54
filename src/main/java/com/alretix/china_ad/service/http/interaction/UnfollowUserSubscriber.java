/*
 * Handles the result of PaintingDetailPresenter.unfollow. The ResponseUnFollowUser goes to the
 * view's unfocusSuccess, the counterpart of the focusSuccess that follow uses, and an error's
 * message goes to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

import rx.Subscriber;

class UnfollowUserSubscriber extends Subscriber<ResponseUnFollowUser> {

    final PaintingDetailPresenter presenter;

    UnfollowUserSubscriber(PaintingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnFollowUser result) {
        presenter.view.unfocusSuccess(result);
    }
}
