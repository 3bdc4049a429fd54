/*
 * Delivers the page 1 result of FocusGroupPresenter.refreshGroups to replaceGroups and reports
 * failures through showError.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusGroup;

class FocusGroupRefreshSubscriber extends rx.Subscriber<ResponseMyFocusGroup> {
    final FocusGroupPresenter presenter;
    FocusGroupRefreshSubscriber(FocusGroupPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // On failure the shown groups stay as they were; only the message, possibly null, reaches
        // the view.
        presenter.view.showError(e.getMessage());
    }

    @Override
    public void onNext(ResponseMyFocusGroup response) {
        // Refresh results go to replaceGroups.
        presenter.view.replaceGroups(response);
    }
}
