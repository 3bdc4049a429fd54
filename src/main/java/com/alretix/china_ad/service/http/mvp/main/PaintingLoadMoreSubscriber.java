/*
 * Takes one further page of paintings for the painting screen and passes it unchanged to the
 * presenter's view, or passes the failure's message through resultFail.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.alretix.china_ad.service.http.responseEntity.ResponseSelectPainting;

import rx.Subscriber;

/**
 * 加载更多书画
 */
class PaintingLoadMoreSubscriber extends Subscriber<ResponseSelectPainting> {
    /**
     * It uses the same view callback as the first load, so the view must tell appending apart from
     * replacing by itself.
     */
    final PaintingPresenter presenter;

    PaintingLoadMoreSubscriber(PaintingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Only the text reaches the view, so it cannot tell the kind of failure, and the text may
        // be null.
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseSelectPainting selectPainting) {
        // Goes to loadPaintingListSunccess, not refreshSuccess.
        presenter.view.loadPaintingListSunccess(selectPainting);
    }
}
