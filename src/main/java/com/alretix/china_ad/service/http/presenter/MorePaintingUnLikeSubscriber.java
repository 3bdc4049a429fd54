/*
 * Takes the answer to an unlike sent from the group's painting list. A failure reaches the view as
 * message text, while a success is only written to the debug log through Logger.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * Reports only a failed unlike; the adapter has already shown the painting as not liked.
 */
class MorePaintingUnLikeSubscriber extends Subscriber<ResponseUnLike> {
    final MorePaintingPresenter presenter;

    MorePaintingUnLikeSubscriber(MorePaintingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onError(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnLike body) {
        Logger.d((Object) "unlike done");
    }
}
