/*
 * Forwards the hot-search response to the presenter's view. An error passes only its message to
 * the view's onError, and completion does nothing.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseHotSearch;

import rx.Subscriber;

class HotSearchObserver extends Subscriber<ResponseHotSearch> {

    final InteractionPresenter presenter;

    HotSearchObserver(InteractionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A Throwable without a message passes null here.
        presenter.view.onError(e.getMessage());
    }

    @Override
    public void onNext(ResponseHotSearch responseHotSearch) {
        presenter.view.showHotSearch(responseHotSearch);
    }
}
