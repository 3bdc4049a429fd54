/*
 * Receives the result of MemberPresenter.unfollowMember; success calls unfollowSuccess and failure
 * calls resultFail.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

class UnfollowResultSubscriber extends rx.Subscriber<ResponseUnFollowUser> {
    final MemberPresenter presenter;

    UnfollowResultSubscriber(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnFollowUser response) {
        // The response body is not read; only the fact of success reaches the view.
        presenter.view.unfollowSuccess();
    }
}
