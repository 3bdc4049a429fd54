/*
 * Delivers the page-1 result of PaintingListPresenter.refresh to the view's refreshSuccess,
 * separate from the resultSuccess that first and next page loads use. Errors share resultFail with
 * every other list request.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class RefreshPageSubscriber extends Subscriber<PaintingList> {

    final PaintingListPresenter presenter;

    RefreshPageSubscriber(PaintingListPresenter presenter) {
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
    public void onNext(PaintingList paintingList) {
        presenter.view.refreshSuccess(paintingList);
    }
}
