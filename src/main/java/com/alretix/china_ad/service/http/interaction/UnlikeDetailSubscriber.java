/*
 * Handles the result of PaintingDetailPresenter.unlike, which sends the view's getLikeDataId. The
 * ResponseUnLike goes to unlikeSuccess and an error's message goes to resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.Subscriber;

class UnlikeDetailSubscriber extends Subscriber<ResponseUnLike> {

    final PaintingDetailPresenter presenter;

    UnlikeDetailSubscriber(PaintingDetailPresenter presenter) {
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
    public void onNext(ResponseUnLike result) {
        presenter.view.unlikeSuccess(result);
    }
}
