package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseHome;

import rx.u;

/**
 * Forwards home data or the error message to the view. The message may be null.
 */
class HomeCallback extends u<ResponseHome> {
    final HomePresenter presenter;

    HomeCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void a(ResponseHome responseHome) {
        presenter.view.showHome(responseHome);
    }
}
