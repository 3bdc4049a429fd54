/*
 * Reports the frame upload's result. Success passes the response to upJsonFileSuccess, while an
 * error goes to resultFail, the same callback the publish call uses.
 */
package com.alretix.china_ad.service.http.upload;

import com.alretix.china_ad.service.http.responseEntity.ResponseUpJson;

import rx.Subscriber;

class UploadJsonObserver extends Subscriber<ResponseUpJson> {

    final PaintReleasePresenter presenter;

    UploadJsonObserver(PaintReleasePresenter presenter) {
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
    public void onNext(ResponseUpJson responseUpJson) {
        presenter.view.upJsonFileSuccess(responseUpJson);
    }
}
