/*
 * Used by MemberPresenter.loadMember; success goes to resultSuccess and failure to resultFail, the
 * same failure target as the follow and unfollow subscribers.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.commonEntity.Member;

/**
 * Passes loaded member info, or the failure, to the view.
 */
class MemberInfoSubscriber extends rx.Subscriber<Member> {
    final MemberPresenter presenter;

    MemberInfoSubscriber(MemberPresenter presenter) {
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
    public void onNext(Member user) {
        presenter.view.resultSuccess(user);
    }
}
