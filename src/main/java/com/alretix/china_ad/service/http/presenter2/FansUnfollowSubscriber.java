/*
 * Receives the result of FansPresenter.unfollowFan and reports success, with the row position
 * given to that call, to the view.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

class FansUnfollowSubscriber extends rx.Subscriber<ResponseUnFollowUser> {
    final FansPresenter presenter;

    final int position;

    FansUnfollowSubscriber(FansPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnFollowUser response) {
        // The position is the one captured when the request started, so if rows move before the
        // response arrives it may point to a different row.
        presenter.view.onUnfollowSuccess(response, position);
    }
}
