/*
 * Forwards a loaded collection list to the owning presenter's view and then logs it, serializing
 * the list with Gson for Logger.json. Errors are shown through showError before their message is
 * logged with Logger.d.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;

import rx.Subscriber;

class CollectionListLogCallback extends Subscriber<ResponseCollectionList> {
    final CollectionPresenter owner;

    CollectionListLogCallback(CollectionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        owner.view.showError(e.getMessage());
        // The cast to Object makes the call resolve to a Logger.d overload whose parameter takes
        // an Object.
        com.orhanobut.logger.Logger.d((Object) e.getMessage());
    }

    @Override
    public void onNext(ResponseCollectionList collectionList) {
        owner.view.showCollections(collectionList);
        com.orhanobut.logger.Logger.json(new Gson().toJson(collectionList));
    }
}
