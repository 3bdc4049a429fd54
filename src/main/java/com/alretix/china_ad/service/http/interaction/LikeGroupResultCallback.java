package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.u;

/**
 * Like callback for group detail. It sends the view the id read from the response together with
 * the saved row position.
 */
class LikeGroupResultCallback extends u<ResponseLike> {
    final GroupDetailPresenter presenter;
    final int position;

    LikeGroupResultCallback(GroupDetailPresenter presenter, int position) {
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
        // Throws if getData() returns null.
        String paintingId = like.getData().getId();
        presenter.view.likeSuccess(paintingId, position);
    }
}
