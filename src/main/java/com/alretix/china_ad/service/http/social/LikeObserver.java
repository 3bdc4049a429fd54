/*
 * Handles the like call's response. On success it reads the id from the response data and passes
 * it to the view, together with the list position captured at creation. An error sends its message
 * to onError.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.Subscriber;

class LikeObserver extends Subscriber<ResponseLike> {

    final InteractionPresenter presenter;
    final int position;

    LikeObserver(InteractionPresenter presenter, int position) {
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
    public void onNext(ResponseLike responseLike) {
        String id = responseLike.getData().getId();
        presenter.view.onWorkLiked(id, position);
    }

}
