/*
 * Reports a collect request to the owning CollectionPresenter's view. It carries the list position
 * given at construction so that onCollectSuccess learns which item changed. Errors go to showError
 * with the throwable's message, and completion is ignored.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;

import rx.Subscriber;

class CollectionCallback extends Subscriber<ResponseCollection> {
    final CollectionPresenter owner;
    final int position;

    CollectionCallback(CollectionPresenter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        owner.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseCollection collection) {
        owner.view.onCollectSuccess(collection, position);
    }
}
