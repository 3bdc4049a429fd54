/*
 * Handles removing an item from the collection in the same way CollectionCallback handles adding
 * one. The position fixed at construction is passed with the response to onUncollectSuccess,
 * errors go to showError with the throwable's message, and completion does nothing.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;

import rx.Subscriber;

class UnCollectionCallback extends Subscriber<ResponseUnCollection> {
    final CollectionPresenter owner;
    final int position;

    UnCollectionCallback(CollectionPresenter owner, int position) {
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
    public void onNext(ResponseUnCollection unCollection) {
        owner.view.onUncollectSuccess(unCollection, position);
    }
}
