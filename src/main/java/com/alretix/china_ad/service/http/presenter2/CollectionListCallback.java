/*
 * Holds only the owning CollectionPresenter and reads its view field when each callback runs.
 * Errors pass just the throwable's message to showError, which may be null, and onCompleted does
 * nothing.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;

import rx.Subscriber;

/**
 * Same view calls as CollectionListLogCallback without logging; both deliver results to
 * showCollections.
 */
class CollectionListCallback extends Subscriber<ResponseCollectionList> {
    final CollectionPresenter owner;

    CollectionListCallback(CollectionPresenter owner) {
        this.owner = owner;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        owner.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseCollectionList collectionList) {
        owner.view.showCollections(collectionList);
    }
}
