/*
 * Receives the result of MemberPresenter.followMember and reports it to the member view: success
 * through focusSuccess, failure through resultFail.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;

class FollowResultSubscriber extends rx.Subscriber<ResponseFollowUser> {
        final MemberPresenter presenter;

        FollowResultSubscriber(MemberPresenter presenter) {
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
        public void onNext(ResponseFollowUser response) {
            // No row position here, since the member screen follows a single member.
            presenter.view.focusSuccess(response);
        }
    }
