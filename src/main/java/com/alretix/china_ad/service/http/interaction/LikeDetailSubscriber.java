/*
 * Carries the result of the detail screen's like request. PaintingDetailPresenter.like subscribes
 * it, onNext passes the whole ResponseLike to the view's likeSuccess, and onError passes the
 * message to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.Subscriber;

class LikeDetailSubscriber extends Subscriber<ResponseLike> {

    final PaintingDetailPresenter presenter;

    LikeDetailSubscriber(PaintingDetailPresenter presenter) {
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
    public void onNext(ResponseLike result) {
        presenter.view.likeSuccess(result);
    }
}
