/*
 * Delivers the shared painting detail to getPaintingSuccess, or the error message to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;

import rx.Subscriber;

class PaintingListPresenterDetailSubscriber extends Subscriber<ResponsePaintDetail> {
    final PaintingListPresenter2 presenter;

    PaintingListPresenterDetailSubscriber(PaintingListPresenter2 presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * No completion step; only the value or the error reaches the view.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The message can be null, and since list and like failures also use resultFail, the view
        // cannot tell which request failed.
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponsePaintDetail responsePaintDetail) {
        presenter.view.getPaintingSuccess(responsePaintDetail);
    }
}
