/*
 * Delivers the page fetched by PaintingListPresenter.loadNextPage to the view's resultSuccess and
 * any error message to resultFail. The presenter reads view.getCurrentPager for each request, so
 * the view has to advance it after a page arrives.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class LoadNextPageSubscriber extends Subscriber<PaintingList> {

    final PaintingListPresenter presenter;

    LoadNextPageSubscriber(PaintingListPresenter presenter) {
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
