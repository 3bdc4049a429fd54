/*
 * Delivers the result of a profile update to UserInfoPresenter's view: the updated Member on
 * success, the throwable's message on failure.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.Member;

import rx.Subscriber;

class UpdateUserInfoCallback extends Subscriber<Member> {
    final UserInfoPresenter presenter;

    UpdateUserInfoCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.updateUserInfoError(e.getMessage());

    }

    @Override
    public void onNext(Member member) {
        presenter.view.updateUserInfoSuncess(member);
    }
}
