/*
 * Handles the unlike call's response. On success it ignores the response body and tells the view
 * only the list position captured at creation. An error sends its message to onError.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.Subscriber;

class UnLikeObserver extends Subscriber<ResponseUnLike> {

    final InteractionPresenter presenter;
    final int position;

    UnLikeObserver(InteractionPresenter presenter, int position) {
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
    public void onNext(ResponseUnLike responseUnLike) {
        presenter.view.onWorkUnliked(position);

    }
}
