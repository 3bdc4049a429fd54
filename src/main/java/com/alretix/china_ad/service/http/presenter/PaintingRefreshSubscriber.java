/*
 * Handles the page-1 refresh of the painting list, passing the body to refreshSuccess and an
 * error's message to resultFail.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class PaintingRefreshSubscriber extends Subscriber<PaintingList> {
    final PaintingPresenterImpl presenter;

    PaintingRefreshSubscriber(PaintingPresenterImpl presenter){
        this.presenter=presenter;
    }

    /**
     * Completion needs no handling here.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(PaintingList body) {
        presenter.view.refreshSuccess(body);
    }
}
