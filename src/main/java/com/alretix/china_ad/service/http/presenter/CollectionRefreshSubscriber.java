/*
 * Handles the page-1 refresh response, passing the body to the view's refreshSuccess, kept
 * separate from the resultSuccess path of other page loads, and an error's message to resultFail.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;

import rx.Subscriber;

class CollectionRefreshSubscriber extends Subscriber<ResponseCollectionList> {
    final CollectionPresenterImpl presenter;

    CollectionRefreshSubscriber(CollectionPresenterImpl presenter){
        this.presenter=presenter;
    }

    /**
     * Completion is ignored, since onNext already delivered the body.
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
        presenter.view.refreshSuccess(body);
    }
}
