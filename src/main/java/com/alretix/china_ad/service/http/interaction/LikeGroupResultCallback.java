/*
 * Turns a like reply into the new like record's id and passes it, with the row position given to
 * likePainting, to the view's likeSuccess.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.Subscriber;

class LikeGroupResultCallback extends Subscriber<ResponseLike> {
    final GroupDetailPresenter presenter;
    final int position;

    LikeGroupResultCallback(GroupDetailPresenter presenter, int position) {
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
    public void onNext(ResponseLike like) {
        // This id is the one unlikePainting expects later; the painting id is never sent back to
        // the view.
        String likeId = like.getData().getId();
        presenter.view.likeSuccess(likeId, position);
    }
}
