/*
 * Receives the response of a reload of the view's current collection page, passing the body to the
 * view's resultSuccess and an error's message to resultFail.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;

import rx.Subscriber;

class CollectionCurrentPageSubscriber extends Subscriber<ResponseCollectionList> {
    final CollectionPresenterImpl presenter;

    CollectionCurrentPageSubscriber(CollectionPresenterImpl presenter){
        this.presenter = presenter;
    }

    /**
     * Completion needs no action because onNext and onError already update the view.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Throwable.getMessage() may return null, so the view has to accept a null error text.
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseCollectionList body) {
        presenter.view.resultSuccess(body);
    }
}
