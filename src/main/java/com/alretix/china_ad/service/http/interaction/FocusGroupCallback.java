/*
 * Reports the result of joining a group to GroupDetailPresenter's view: focusSuccess with the full
 * reply, or resultFail with the throwable's message.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseFocusGroup;

import rx.Subscriber;

class FocusGroupCallback extends Subscriber<ResponseFocusGroup> {
    final GroupDetailPresenter presenter;

    FocusGroupCallback(GroupDetailPresenter presenter) {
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
    public void onNext(ResponseFocusGroup followGroup) {
        // The whole response is forwarded, so any id the view needs for a later unfollowGroup call
        // has to be read from it there.
        presenter.view.focusSuccess(followGroup);

    }
}
