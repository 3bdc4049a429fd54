/*
 * Delivers the page 1 result of FocusPeoplePresenter.refreshPeople to replacePeople, and failures
 * to showError.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusPeople;

class FocusPeopleRefreshSubscriber extends rx.Subscriber<ResponseMyFocusPeople> {
    final FocusPeoplePresenter presenter;
    FocusPeopleRefreshSubscriber(FocusPeoplePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed refresh keeps the current list and passes only the message, which may be null.
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseMyFocusPeople response) {
        // Refresh results go to replacePeople.
        presenter.view.replacePeople(response);
    }
}
