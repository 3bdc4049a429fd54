/*
 * Sends the reply to InteractionPresenterImpl.collect back to the view, together with the row
 * position that was passed to collect.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;

import rx.Subscriber;

class CollectSubscriber extends Subscriber<ResponseCollection>{
    final InteractionPresenterImpl presenter;
    /**
     * The row index given at request time, returned unchanged so the view can update that one
     * item.
     */
    final int position;

    CollectSubscriber(InteractionPresenterImpl presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(ResponseCollection responseCollection) {
        presenter.view.collectionSuccess(responseCollection, position);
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
