package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.u;

/**
 * Unlike callback for group detail. It reports only the saved row position, since the response
 * body is not used.
 */
class UnlikeGroupResultCallback extends u<ResponseUnLike> {
    final GroupDetailPresenter presenter;
    final int position;

    UnlikeGroupResultCallback(GroupDetailPresenter presenter, int position) {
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
    public void a(ResponseUnLike unLike) {
        presenter.view.unLikeSuccess(position);
    }
}
