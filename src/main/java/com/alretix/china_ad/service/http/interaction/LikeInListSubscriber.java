/*
 * Reports a like made from a list row back to that row. PaintingListPresenter.like creates it with
 * the row position, and on success it takes the new like's id from the response data and hands the
 * id and the position to the view.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.Subscriber;

class LikeInListSubscriber extends Subscriber<ResponseLike> {

    final PaintingListPresenter presenter;
    /**
     * Row index captured when the request starts and returned unchanged, so the view knows which
     * item the result belongs to.
     */
    final int position;

    LikeInListSubscriber(PaintingListPresenter presenter,int position) {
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
        String like_id = responseLike.getData().getId();
        presenter.view.likeSuccess(like_id,position);
    }
}
