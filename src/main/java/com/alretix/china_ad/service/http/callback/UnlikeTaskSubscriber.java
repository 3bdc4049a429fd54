/*
 * Passes the reply to a FollowLikePresenter unlike request to that presenter's view, together with
 * the stored row position.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.Subscriber;

class UnlikeTaskSubscriber extends Subscriber<ResponseUnLike> {

    final FollowLikePresenter presenter;
    /**
     * The row index given at construction, returned unchanged.
     */
    final int position;

    UnlikeTaskSubscriber(FollowLikePresenter presenter, int pos) {
        this.presenter = presenter;
        this.position = pos;
    }

    @Override
    public void onNext(ResponseUnLike responseUnLike) {
        presenter.view.unlikeSuccess(responseUnLike, position);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The raw exception message goes to resultFail and may be null.
        presenter.view.resultFail(e.getMessage());
    }
}
