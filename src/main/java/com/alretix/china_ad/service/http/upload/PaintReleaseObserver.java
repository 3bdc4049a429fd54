package com.alretix.china_ad.service.http.upload;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintRealease;

import rx.u;

/**
 * Sends the release result to paintReleaseSuccess, or the error message to resultFail.
 */
class PaintReleaseObserver extends u<ResponsePaintRealease> {

    final PaintReleasePresenter presenter;

    PaintReleaseObserver(PaintReleasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        presenter.view.resultFail(e.getMessage());

    }

    @Override
    public void a(ResponsePaintRealease responsePaintRealease) {
        presenter.view.paintReleaseSuccess(responsePaintRealease);
    }
}
