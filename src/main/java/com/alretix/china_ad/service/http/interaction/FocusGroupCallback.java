package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseFocusGroup;

import rx.u;

/**
 * Forwards the focus-group response to the view. Failures pass the message text, which may be
 * null.
 */
class FocusGroupCallback extends u<ResponseFocusGroup> {
    final GroupDetailPresenter presenter;

    FocusGroupCallback(GroupDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void a(ResponseFocusGroup followGroup) {
        presenter.view.focusSuccess(followGroup);

    }
}
