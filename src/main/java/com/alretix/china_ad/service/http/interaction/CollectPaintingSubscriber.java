/*
 * Handles the outcome of PaintingDetailPresenter.collect. A ResponseCollection goes to the view's
 * collectionSuccess, and any error reaches the view's resultFail as the throwable's message, which
 * may be null.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;

import rx.Subscriber;

class CollectPaintingSubscriber extends Subscriber<ResponseCollection> {

    final PaintingDetailPresenter presenter;

    CollectPaintingSubscriber(PaintingDetailPresenter presenter) {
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
    public void onNext(ResponseCollection result) {
        presenter.view.collectionSuccess(result);
    }
}
