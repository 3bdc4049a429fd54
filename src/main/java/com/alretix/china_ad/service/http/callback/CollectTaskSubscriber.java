/*
 * Sends the reply to a FollowLikePresenter collect request to that presenter's view, together with
 * the stored row position.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;

import rx.Subscriber;

class CollectTaskSubscriber extends Subscriber<ResponseCollection>{

    final FollowLikePresenter presenter;
    /**
     * The row index given when the request was made, returned unchanged.
     */
    final int position;

    CollectTaskSubscriber(FollowLikePresenter presenter, int pos) {
        this.presenter = presenter;
        this.position = pos;
    }

    @Override
    public void onNext(ResponseCollection responseCollection) {
        presenter.view.collectionSuccess(responseCollection, position);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The raw exception message is passed through and may be null.
        presenter.view.resultFail(e.getMessage());

    }
}
