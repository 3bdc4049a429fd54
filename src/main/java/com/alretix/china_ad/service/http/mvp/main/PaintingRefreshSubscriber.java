/*
 * Delivers page 1 fetched by refreshPaintings to refreshSuccess, keeping it apart from
 * loadPaintingListSunccess. Errors go to resultFail with the throwable's message, which may be
 * null, and completion is ignored.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.alretix.china_ad.service.http.responseEntity.ResponseSelectPainting;

import rx.Subscriber;

/**
 * 刷新
 */
class PaintingRefreshSubscriber extends Subscriber<ResponseSelectPainting> {
    final PaintingPresenter presenter;

    PaintingRefreshSubscriber(PaintingPresenter presenter) {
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
    public void onNext(ResponseSelectPainting selectPainting) {
        presenter.view.refreshSuccess(selectPainting);
    }
}
