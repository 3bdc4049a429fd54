package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.u;

/**
 * Reports a like result, with the row position captured when the request started. Failures go to
 * resultFail with the message.
 */
class LikeUserCallback extends u<ResponseLike> {
    final FollowLikePresenter presenter;
    final int position;

    LikeUserCallback(FollowLikePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void a(ResponseLike like) {
        presenter.view.likeSuccess(like, position);
    }
}
