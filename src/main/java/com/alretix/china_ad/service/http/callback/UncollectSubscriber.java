/*
 * Sends the reply to InteractionPresenterImpl.uncollect to the view's uncollectionSuccess,
 * together with the row position given to uncollect.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;

import rx.Subscriber;

class UncollectSubscriber extends Subscriber<ResponseUnCollection> {
    final InteractionPresenterImpl presenter;
    /**
     * The row index captured when uncollect was called, returned unchanged.
     */
    final int position;

    UncollectSubscriber(InteractionPresenterImpl presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }
    @Override
    public void onNext(ResponseUnCollection responseUnCollection) {

        presenter.view.uncollectionSuccess(responseUnCollection, position);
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
