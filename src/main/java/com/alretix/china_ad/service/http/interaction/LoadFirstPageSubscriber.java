/*
 * Delivers the result of PaintingListPresenter.loadFirstPage. The PaintingList goes to the view's
 * resultSuccess, the same callback LoadNextPageSubscriber uses, while RefreshPageSubscriber uses
 * refreshSuccess instead; errors go to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class LoadFirstPageSubscriber extends Subscriber<PaintingList> {

    final PaintingListPresenter presenter;

    LoadFirstPageSubscriber(PaintingListPresenter presenter) {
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
        presenter.view.resultSuccess(paintingList);
    }
}
