package com.alretix.china_ad.service.http.upload;

import com.alretix.china_ad.service.http.responseEntity.ResponseUpJson;

import rx.u;

/**
 * Reports the JSON file upload result. Errors share resultFail with the release request.
 */
class UploadJsonObserver extends u<ResponseUpJson> {

    final PaintReleasePresenter presenter;

    UploadJsonObserver(PaintReleasePresenter presenter) {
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
    public void a(ResponseUpJson responseUpJson) {
        presenter.view.upJsonFileSuccess(responseUpJson);
    }
}
