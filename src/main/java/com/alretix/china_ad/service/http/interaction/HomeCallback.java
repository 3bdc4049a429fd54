/*
 * Delivers the home screen reply to HomePresenter's view: showHome with the whole response, or
 * showError with the throwable's message.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseHome;

import rx.Subscriber;

class HomeCallback extends Subscriber<ResponseHome> {
    final HomePresenter presenter;

    HomeCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseHome responseHome) {
        presenter.view.showHome(responseHome);
    }
}
