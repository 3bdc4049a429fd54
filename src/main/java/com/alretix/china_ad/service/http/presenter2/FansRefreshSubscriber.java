/*
 * Delivers the page 1 result of FansPresenter.refreshFans to the view's replaceFans, so a refresh
 * replaces the shown list instead of adding to it.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseFansList;

class FansRefreshSubscriber extends rx.Subscriber<ResponseFansList> {
        final FansPresenter presenter;
        FansRefreshSubscriber(FansPresenter presenter) {

            this.presenter = presenter;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed refresh leaves the current list untouched and only reports the message,
            // which may be null.
            presenter.view.showError(e.getMessage());
        }

        @Override
        public void onNext(ResponseFansList response) {
            // Refresh results go to replaceFans, not showFans.
            presenter.view.replaceFans(response);
        }
    }
