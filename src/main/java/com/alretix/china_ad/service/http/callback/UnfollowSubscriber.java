/*
 * Hands the reply to InteractionPresenterImpl.unfollow to the view's unfollowSuccess, together
 * with the row position that was passed to unfollow.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

import rx.Subscriber;

class UnfollowSubscriber extends Subscriber<ResponseUnFollowUser> {

    final InteractionPresenterImpl presenter;
    /**
     * The row index captured at request time, returned unchanged.
     */
    final int position;

    UnfollowSubscriber(InteractionPresenterImpl presenter, int position) {

        this.presenter = presenter;
        this.position = position;
    }
    @Override
    public void onNext(ResponseUnFollowUser responseUnFollowUser) {
        presenter.view.unfollowSuccess(responseUnFollowUser, position);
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
