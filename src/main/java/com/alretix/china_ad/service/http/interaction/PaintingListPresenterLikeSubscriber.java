/*
 * Handles the like reply for one painting: takes the id from the reply's data and hands it with
 * the captured position to likeSuccess; failures go to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.Subscriber;

class PaintingListPresenterLikeSubscriber extends Subscriber<ResponseLike> {
    final PaintingListPresenter2 presenter;
    /**
     * Position given when the like was started; it is passed through unchanged.
     */
    final int position;

    PaintingListPresenterLikeSubscriber(PaintingListPresenter2 presenter, int position) {
        super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseLike responseLike) {
        // The id comes from the server's reply, not from the id the request was built from.
        String id = responseLike.getData().getId();
        presenter.view.likeSuccess(id, position);
    }
}
