/*
 * Sends the reply to a FollowLikePresenter uncollect request to that presenter's view, together
 * with the stored row position.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;

import rx.Subscriber;

class UncollectTaskSubscriber extends Subscriber<ResponseUnCollection> {
    final FollowLikePresenter presenter;
    /**
     * The row index given at construction, passed back as it is.
     */
    final int position;

    UncollectTaskSubscriber(FollowLikePresenter presenter, int pos) {
        this.presenter = presenter;
        this.position = pos;
    }

    @Override
    public void onNext(ResponseUnCollection responseUnCollection) {

        presenter.view.uncollectionSuccess(responseUnCollection, position);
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
