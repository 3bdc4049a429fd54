/*
 * Hands the reply to InteractionPresenterImpl.follow to the view's followSuccess, together with
 * the row position that was given to follow.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;

import rx.Subscriber;

class FollowSubscriber extends Subscriber<ResponseFollowUser> {

    final InteractionPresenterImpl presenter;
    /**
     * The row index captured at request time, passed back as it is.
     */
    final int position;

    FollowSubscriber(InteractionPresenterImpl presenter, int position) {

        this.presenter = presenter;
        this.position = position;
    }
    @Override
    public void onNext(ResponseFollowUser responseFollowUser) {
        presenter.view.followSuccess(responseFollowUser, position);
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
