/*
 * Handles the outcome of PaintingDetailPresenter.deleteWork, passing the ResponseDeleteWork to the
 * view's deleteSuccess and an error's message to resultFail. It reaches the view through the
 * presenter's package-private field at callback time.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseDeleteWork;

import rx.Subscriber;

class DeleteWorkSubscriber extends Subscriber<ResponseDeleteWork> {

    final PaintingDetailPresenter presenter;

    DeleteWorkSubscriber(PaintingDetailPresenter presenter) {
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
    public void onNext(ResponseDeleteWork result) {
        presenter.view.deleteSuccess(result);
    }
}
