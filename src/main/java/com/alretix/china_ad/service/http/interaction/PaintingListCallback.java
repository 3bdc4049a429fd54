/*
 * Delivers the paintings page requested by loadPaintings to the view's resultSuccess, and passes a
 * failure's message to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class PaintingListCallback extends Subscriber<PaintingList> {
    final GroupDetailPresenter presenter;

    PaintingListCallback(GroupDetailPresenter presenter) {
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
        // The whole PaintingList is handed over; paging numbers inside it, if any, are for the
        // view to read.
        presenter.view.resultSuccess(paintingList);
    }
}
