/*
 * Receives the result of a follow request started by FansPresenter.followFan and reports it, with
 * the row position given to that call, to the presenter's view.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;

class FansFollowSubscriber extends rx.Subscriber<ResponseFollowUser> {
    final FansPresenter presenter;

    final int position;

    FansFollowSubscriber(FansPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Throwable.getMessage can be null for exceptions created without a message, so showError
        // may receive null.
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseFollowUser response) {
        presenter.view.onFollowSuccess(response, position);
    }
}
