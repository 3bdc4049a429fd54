/*
 * Reports an unlike back to the view by the position captured when the request started; the
 * reply's content is not read.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.Subscriber;

class PaintingListPresenterUnLikeSubscriber extends Subscriber<ResponseUnLike> {
    final PaintingListPresenter2 presenter;
    /**
     * Position given when the unlike was started; it is passed through unchanged.
     */
    final int position;

    PaintingListPresenterUnLikeSubscriber(PaintingListPresenter2 presenter, int position) {
        super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The message can be null, and this failure looks the same to the view as any other
        // resultFail.
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnLike responseUnLike) {
        presenter.view.unLikeSuccess(position);
    }
}
