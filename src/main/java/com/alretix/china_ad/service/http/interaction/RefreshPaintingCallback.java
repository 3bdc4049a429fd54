/*
 * Delivers the page-1 paintings fetched by refreshPaintings to refreshSuccess, so the view can
 * treat a refresh apart from a normal page load.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class RefreshPaintingCallback extends Subscriber<PaintingList> {
    final GroupDetailPresenter presenter;

    RefreshPaintingCallback(GroupDetailPresenter presenter) {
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
        // A refresh failure goes to the shared resultFail, so only success is reported separately.
        presenter.view.refreshSuccess(paintingList);
    }
}
