/*
 * Handles the like response for one painting row, holding the row position given when the request
 * was made so the result can be matched to it.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.Subscriber;

class PaintingLikeSubscriber extends Subscriber<ResponseLike> {
    final PaintingPresenterImpl presenter;
    /**
     * Fixed at construction, so a later change to the list does not alter which row is reported.
     */
    final int position;

    PaintingLikeSubscriber(PaintingPresenterImpl presenter, int position){
        this.presenter=presenter;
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
    public void onNext(ResponseLike body) {
        // The new like's id comes from the response data. unLike needs this id, not the painting
        // id.
        String id = body.getData().getId();
        presenter.view.likeSuccess(id,position);
    }
}
