/*
 * Receives the page after the view's current painting page and forwards the body to resultSuccess
 * and an error's message to resultFail.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class PaintingNextPageSubscriber extends Subscriber<PaintingList> {
    final PaintingPresenterImpl presenter;

    PaintingNextPageSubscriber(PaintingPresenterImpl presenter){
        this.presenter=presenter;
    }

    /**
     * Completion is ignored; the view was updated in onNext or onError.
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
        presenter.view.resultSuccess(body);
    }
}
