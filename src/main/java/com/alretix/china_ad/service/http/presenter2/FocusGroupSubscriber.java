/*
 * Delivers the result of FocusGroupPresenter.loadGroups to showGroups, and failures to showError
 * with the exception message.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusGroup;

class FocusGroupSubscriber extends rx.Subscriber<ResponseMyFocusGroup> {
    final FocusGroupPresenter presenter;
    FocusGroupSubscriber(FocusGroupPresenter presenter) {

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
    public void onNext(ResponseMyFocusGroup response) {
        presenter.view.showGroups(response);
    }
}
