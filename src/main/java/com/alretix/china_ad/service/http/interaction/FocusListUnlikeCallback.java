/*
 * Takes the answer to an unlike sent from the focus list. A failure reaches the view as its
 * message text, and any delivered response tells the view which row, fixed at construction, is now
 * unliked.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.Subscriber;

/**
 * Reports an unlike for one row. Only the position reaches the view, since the response body is
 * not read.
 */
class FocusListUnlikeCallback extends Subscriber<ResponseUnLike> {
    final FocusListPresenter presenter;
    final int position;

    FocusListUnlikeCallback(FocusListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Only the message text is passed on, and getMessage may return null for exceptions built
        // without one.
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnLike unLike) {
        presenter.view.unLikeSuccess(position);
    }
}
