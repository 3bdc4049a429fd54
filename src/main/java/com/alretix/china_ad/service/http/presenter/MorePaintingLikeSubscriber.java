/*
 * Takes the answer to a like sent from the group's painting list and passes the whole response to
 * the view, together with the row position fixed at construction. A failure is passed on as
 * message text.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.Subscriber;

/**
 * Keeps the row position so the view can store the new like record on the right painting.
 */
class MorePaintingLikeSubscriber extends Subscriber<ResponseLike> {
    final MorePaintingPresenter presenter;
    final int position;

    MorePaintingLikeSubscriber(MorePaintingPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onError(e.getMessage());
    }

    @Override
    public void onNext(ResponseLike body) {
        presenter.view.onLikeSuccess(body, position);
    }
}
