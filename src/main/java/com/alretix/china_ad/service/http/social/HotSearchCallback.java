/*
 * Delivers the hot search response to the presenter's view through showHotSearch, and on failure
 * passes the throwable's message, which may be null, to the view's onError.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseHotSearch;

import rx.Subscriber;

class HotSearchCallback extends Subscriber<ResponseHotSearch> {

    final HotSearchPresenterImpl presenter;

    HotSearchCallback(HotSearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onError(e.getMessage());
    }

    @Override
    public void onNext(ResponseHotSearch response) {
        presenter.view.showHotSearch(response);
    }
}
