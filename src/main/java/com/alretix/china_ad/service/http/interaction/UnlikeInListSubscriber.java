/*
 * Reports an unlike made from a list row. PaintingListPresenter.unlike creates it with the row
 * position, and on success the view gets only that position because the response body is not read;
 * errors go to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.Subscriber;

class UnlikeInListSubscriber extends Subscriber<ResponseUnLike> {

    final PaintingListPresenter presenter;
    final int position;

    UnlikeInListSubscriber(PaintingListPresenter presenter,int position) {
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
    public void onNext(ResponseUnLike result) {
        presenter.view.unlikeSuccess(position);
    }
}
