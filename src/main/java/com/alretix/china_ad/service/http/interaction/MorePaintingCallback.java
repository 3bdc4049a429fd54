/*
 * Delivers the next page of group paintings requested by loadMorePaintings to resultSuccess, and
 * passes a failure's message to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;

import rx.Subscriber;

class MorePaintingCallback extends Subscriber<PaintingList> {
    final GroupDetailPresenter presenter;

    MorePaintingCallback(GroupDetailPresenter presenter) {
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
        // The view cannot tell this reply apart from a PaintingListCallback reply, since both call
        // resultSuccess.
        presenter.view.resultSuccess(paintingList);
    }
}
