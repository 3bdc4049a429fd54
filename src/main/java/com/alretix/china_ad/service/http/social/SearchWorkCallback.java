/*
 * Passes work search results to searchWorkSuccess. An error is written to the debug log only and
 * never reaches the view.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.responseEntity.ResponseSearchWork;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class SearchWorkCallback extends Subscriber<ResponseSearchWork> {

    final SearchPresenterImpl presenter;

    SearchWorkCallback(SearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Casting to Object picks the Logger d overload that takes an Object.
        Logger.d((Object) e.getMessage());
    }

    @Override
    public void onNext(ResponseSearchWork response) {
        presenter.view.searchWorkSuccess(response);
    }
}
