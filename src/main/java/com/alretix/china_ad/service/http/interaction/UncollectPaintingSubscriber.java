/*
 * Handles the result of PaintingDetailPresenter.uncollect, which removes the collection identified
 * by the view's getStarDataId. The ResponseUnCollection goes to uncollectionSuccess and a
 * failure's message goes to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;

import rx.Subscriber;

class UncollectPaintingSubscriber extends Subscriber<ResponseUnCollection> {

    final PaintingDetailPresenter presenter;

    UncollectPaintingSubscriber(PaintingDetailPresenter presenter) {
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
    public void onNext(ResponseUnCollection result) {
        presenter.view.uncollectionSuccess(result);
    }
}
