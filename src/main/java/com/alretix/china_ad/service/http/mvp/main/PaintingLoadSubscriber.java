/*
 * Delivers the page requested by loadPaintings to loadPaintingListSunccess. Any error becomes
 * resultFail with the throwable's message, which is null for exceptions created without one, and
 * completion is ignored.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.alretix.china_ad.service.http.responseEntity.ResponseSelectPainting;

import rx.Subscriber;

/**
 * 加载书画
 */
class PaintingLoadSubscriber extends Subscriber<ResponseSelectPainting> {
    final PaintingPresenter presenter;

    PaintingLoadSubscriber(PaintingPresenter presenter) {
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
        presenter.view.loadPaintingListSunccess(selectPainting);
    }
}
