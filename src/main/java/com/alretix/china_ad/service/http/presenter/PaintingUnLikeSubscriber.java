/*
 * Handles the unlike response for one painting row, holding the position fixed at request time,
 * and reports only that position because the response body is not read.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.Subscriber;

class PaintingUnLikeSubscriber extends Subscriber<ResponseUnLike> {
    final PaintingPresenterImpl presenter;
    final int position;

    PaintingUnLikeSubscriber(PaintingPresenterImpl presenter, int position){
        this.presenter=presenter;
        this.position = position;
    }

    /**
     * Completion is ignored; success and failure are reported in onNext and onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnLike body) {
        presenter.view.unLikeSuccess(position);
    }
}
