/*
 * Passes the reply to InteractionPresenterImpl.unlike to the view's unlikeSuccess, together with
 * the row position given to unlike.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.Subscriber;

class UnlikeSubscriber extends Subscriber<ResponseUnLike> {

    final InteractionPresenterImpl presenter;
    /**
     * The row index given when the request was made.
     */
    final int position;

    UnlikeSubscriber(InteractionPresenterImpl presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }
    @Override
    public void onNext(ResponseUnLike responseUnLike) {
        presenter.view.unlikeSuccess(responseUnLike, position);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The raw exception message goes to the view and may be null.
        presenter.view.resultFail(e.getMessage());
    }
}
