package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;

import rx.u;

/**
 * Reports a follow result for one row. The position saved at construction is handed back with the
 * result.
 */
class FollowUserCallback extends u<ResponseFollowUser> {
    final FollowLikePresenter presenter;
    final int position;

    FollowUserCallback(FollowLikePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        // The view gets only the Throwable's message, which may be null.
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void a(ResponseFollowUser followUser) {
        presenter.view.focusSuccess(followUser, position);
    }
}
