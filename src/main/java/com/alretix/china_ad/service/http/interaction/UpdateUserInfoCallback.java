package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.commonEntity.Member;

import rx.u;

/**
 * Forwards the updated member or the error message to the view.
 */
class UpdateUserInfoCallback extends u<Member> {
    final UserInfoPresenter presenter;

    UpdateUserInfoCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        presenter.view.updateUserInfoError(e.getMessage());

    }

    @Override
    public void a(Member member) {
        presenter.view.updateUserInfoSuncess(member);
    }
}
