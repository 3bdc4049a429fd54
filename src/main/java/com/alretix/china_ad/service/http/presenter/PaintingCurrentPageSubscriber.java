/*
 * Receives a reload of the view's current painting page and forwards the body to resultSuccess and
 * an error's message to resultFail.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class PaintingCurrentPageSubscriber extends Subscriber<PaintingList> {
    final PaintingPresenterImpl presenter;

    PaintingCurrentPageSubscriber(PaintingPresenterImpl presenter){
        this.presenter=presenter;
    }

    /**
     * No action on completion; onNext or onError has already updated the view.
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
