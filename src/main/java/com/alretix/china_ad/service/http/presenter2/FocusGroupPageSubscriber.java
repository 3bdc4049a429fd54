/*
 * Delivers a further page from FocusGroupPresenter.loadMoreGroups to showGroups, the same target
 * as the first load, and failures to showError.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusGroup;

class FocusGroupPageSubscriber extends rx.Subscriber<ResponseMyFocusGroup> {
    final FocusGroupPresenter presenter;
    FocusGroupPageSubscriber(FocusGroupPresenter presenter) {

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
