/*
 * Receives the result of FocusPeoplePresenter.followPeople and reports success, with the row
 * position from that call, to the view.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;

class FocusPeopleFollowSubscriber extends rx.Subscriber<ResponseFollowUser> {
    final FocusPeoplePresenter presenter;

    final int position;

    FocusPeopleFollowSubscriber(FocusPeoplePresenter presenter, int position) {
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
    public void onNext(ResponseFollowUser response) {
        // The response object is passed through unchanged; reading it is left to the view.
        presenter.view.onFollowSuccess(response, position);
    }
}
