/*
 * Handles the detail response. Before passing it to the view's resultSuccess, it copies the
 * painting's member id into the presenter, where deleteWork later reads it. Errors go to
 * resultFail and leave memberId unchanged.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;

import rx.Subscriber;

class PaintingDetailSubscriber extends Subscriber<ResponsePaintDetail> {

    final PaintingDetailPresenter presenter;

    PaintingDetailSubscriber(PaintingDetailPresenter presenter) {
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
    public void onNext(ResponsePaintDetail result) {
        // Stored before the view is called, so anything the view does in resultSuccess already
        // finds memberId set.
        presenter.memberId = result.getData().getAttributes().getMember_id();
        presenter.view.resultSuccess(result);
    }
}
