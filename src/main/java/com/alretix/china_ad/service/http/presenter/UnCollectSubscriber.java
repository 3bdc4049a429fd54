/*
 * Handles the uncollect response of the collection list, holding the row position fixed when the
 * request was made. On success it reports only that position, because the response body is not
 * read.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;

import rx.Subscriber;

class UnCollectSubscriber extends Subscriber<ResponseUnCollection> {
    final CollectionPresenterImpl presenter;
    final int position;

    UnCollectSubscriber(CollectionPresenterImpl presenter, int position){
        this.presenter=presenter;
        this.position=position;
    }

    /**
     * Completion is ignored; onNext and onError carry all view updates.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseUnCollection body) {
        presenter.view.unCollectionSuccess(position);
    }
}
