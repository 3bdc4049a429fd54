/*
 * Handles a like reply: takes the id from the reply's data and passes it with the captured
 * position to likeSuccess; failures go to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.Subscriber;

class PaintingPresenterLikeSubscriber extends Subscriber<ResponseLike> {
    final PaintingPresenter presenter;
    /**
     * Position given when the like was started; it is passed through unchanged.
     */
    final int position;

    PaintingPresenterLikeSubscriber(PaintingPresenter presenter, int position) {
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
        // The id comes from the server's reply rather than from the request.
        String id = responseLike.getData().getId();
        presenter.view.likeSuccess(id, position);
    }
}
