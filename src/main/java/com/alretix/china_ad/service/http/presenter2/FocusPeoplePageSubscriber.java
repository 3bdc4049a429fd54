/*
 * Delivers a further page from FocusPeoplePresenter.loadMorePeople to showPeople, the same target
 * as the first load.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusPeople;

class FocusPeoplePageSubscriber extends rx.Subscriber<ResponseMyFocusPeople> {
    final FocusPeoplePresenter presenter;

    FocusPeoplePageSubscriber(FocusPeoplePresenter presenter) {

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
