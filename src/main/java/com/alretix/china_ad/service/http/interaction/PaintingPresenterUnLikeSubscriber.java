/*
 * Reports an unlike to the view by the position captured when the request started; the reply's
 * content is not read.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.Subscriber;

class PaintingPresenterUnLikeSubscriber extends Subscriber<ResponseUnLike> {
    final PaintingPresenter presenter;
    /**
     * Position given when the unlike was started; it is passed through unchanged.
     */
    final int position;

    PaintingPresenterUnLikeSubscriber(PaintingPresenter presenter, int position) {
        super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The message can be null for an exception without one.
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnLike responseUnLike) {
        presenter.view.unLikeSuccess(position);
    }
}
