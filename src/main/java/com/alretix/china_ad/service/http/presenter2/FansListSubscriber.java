/*
 * Delivers the page fetched by FansPresenter.loadFans to the view through showFans, and any
 * failure through showError.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseFansList;

class FansListSubscriber extends rx.Subscriber<ResponseFansList> {
    final FansPresenter presenter;

        FansListSubscriber(FansPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Only the message is passed on; the exception type and stack trace are dropped here.
            presenter.view.showError(e.getMessage());
        }

        @Override
        public void onNext(ResponseFansList response) {
            presenter.view.showFans(response);
        }
    }
