/*
 * Receives the response for the page after the current one, sending the body to the view's
 * resultSuccess and an error's message to resultFail.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;

import rx.Subscriber;

class CollectionNextPageSubscriber extends Subscriber<ResponseCollectionList> {
    final CollectionPresenterImpl presenter;

    CollectionNextPageSubscriber(CollectionPresenterImpl presenter){
        this.presenter = presenter;
    }

    /**
     * Nothing to do on completion; the view is updated by onNext or onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseCollectionList body) {
        // Uses the same callback as a current-page reload, so the view cannot tell the two apart
        // from the call alone.
        presenter.view.resultSuccess(body);
    }
}
