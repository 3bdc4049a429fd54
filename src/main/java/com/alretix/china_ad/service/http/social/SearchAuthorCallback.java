/*
 * Passes author search results to the view's searchAuthorSuccess. Failures are only logged, so the
 * view gets no call when an author search fails.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseSearchAuthorList;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class SearchAuthorCallback extends Subscriber<ResponseSearchAuthorList> {

    final SearchPresenterImpl presenter;

    SearchAuthorCallback(SearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The cast makes the call resolve to the Logger d overload that accepts an Object.
        Logger.d((Object) e.getMessage());
    }

    @Override
    public void onNext(ResponseSearchAuthorList response) {
        presenter.view.searchAuthorSuccess(response);
    }
}
