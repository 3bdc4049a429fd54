/*
 * Passes the publish response to the view's paintReleaseSuccess and an error's message to
 * resultFail. resultFail is also the failure callback of the JSON upload observer. Completion is
 * ignored.
 */
package com.alretix.china_ad.service.http.upload;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintRealease;

import rx.Subscriber;

class PaintReleaseObserver extends Subscriber<ResponsePaintRealease> {

    final PaintReleasePresenter presenter;

    PaintReleaseObserver(PaintReleasePresenter presenter) {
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
    public void onNext(ResponsePaintRealease responsePaintRealease) {
        presenter.view.paintReleaseSuccess(responsePaintRealease);
    }
}
