/*
 * Carries the result of PaintingDetailPresenter.follow back to the view: a ResponseFollowUser goes
 * to focusSuccess, and a failure's message goes to resultFail, the error callback shared by the
 * detail view.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;

import rx.Subscriber;

class FollowUserSubscriber extends Subscriber<ResponseFollowUser> {

    final PaintingDetailPresenter presenter;

    FollowUserSubscriber(PaintingDetailPresenter presenter) {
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
    public void onNext(ResponseFollowUser result) {
        presenter.view.focusSuccess(result);
    }
}
