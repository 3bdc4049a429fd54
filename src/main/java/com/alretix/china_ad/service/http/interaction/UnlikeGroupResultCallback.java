/*
 * Reports a successful unlike to the group detail view by row position only, because the reply
 * body is never read.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.Subscriber;

class UnlikeGroupResultCallback extends Subscriber<ResponseUnLike> {
    final GroupDetailPresenter presenter;
    final int position;

    UnlikeGroupResultCallback(GroupDetailPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnLike unLike) {
        // The position is the one given to unlikePainting, so the view must still hold the same
        // row at that index.
        presenter.view.unLikeSuccess(position);
    }
}
