/*
 * Delivers the result of FocusPeoplePresenter.loadFocusPeople to showPeople, and failures to
 * showError.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusPeople;

class FocusPeopleSubscriber extends rx.Subscriber<ResponseMyFocusPeople> {
    final FocusPeoplePresenter presenter;

    FocusPeopleSubscriber(FocusPeoplePresenter presenter) {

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
    public void onNext(ResponseMyFocusPeople response) {
        presenter.view.showPeople(response);
    }
}
