/*
 * Delivers a further page from PaintingsPresenter.loadMorePaintings to showPaintings, the same
 * target as the first load, and failures to showError.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

class PaintingsPageSubscriber extends rx.Subscriber<PaintingList> {
    final PaintingsPresenter presenter;

    PaintingsPageSubscriber(PaintingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(PaintingList response) {
        presenter.view.showPaintings(response);
    }
}
