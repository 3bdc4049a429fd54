/*
 * Hands the reply to InteractionPresenterImpl.like to the view's likeSuccess, together with the
 * row position given to like.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.Subscriber;

class LikeSubscriber extends Subscriber<ResponseLike> {

    final InteractionPresenterImpl presenter;
    /**
     * The row index captured at request time, returned unchanged.
     */
    final int position;

    LikeSubscriber(InteractionPresenterImpl presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(ResponseLike responseLike) {
        presenter.view.likeSuccess(responseLike, position);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The raw exception message goes to the view and may be null.
        presenter.view.resultFail(e.getMessage());
    }
}
