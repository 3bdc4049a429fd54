/*
 * Receives the result of FocusPeoplePresenter.unfollowPeople and reports success, with the row
 * position from that call, to the view.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

class FocusPeopleUnfollowSubscriber extends rx.Subscriber<ResponseUnFollowUser> {
    final FocusPeoplePresenter presenter;

    final int position;

    FocusPeopleUnfollowSubscriber(FocusPeoplePresenter presenter, int position) {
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
        // The position was captured when the request started; rows moved in the meantime are not
        // accounted for.
        presenter.view.onUnfollowSuccess(response, position);
    }
}
