/*
 * Takes a page of a painting group's list from the paging request and passes the body untouched to
 * the view. A failed request is passed on only as its message text, so the view never sees the
 * exception type.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.responseEntity.MorePaintingList;

import rx.Subscriber;

/**
 * Hands a loaded page of the group, first or next, to onPaintingsLoaded.
 */
class MorePaintingListSubscriber extends Subscriber<MorePaintingList> {
    final MorePaintingPresenter presenter;

    MorePaintingListSubscriber(MorePaintingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onError(e.getMessage());
    }

    @Override
    public void onNext(MorePaintingList body) {
        presenter.view.onPaintingsLoaded(body);
    }
}
