/*
 * Delivers a further fans page from FansPresenter.loadMoreFans to showFans, the same target as the
 * first load; only the refresh subscriber uses replaceFans.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseFansList;

class FansPageSubscriber extends rx.Subscriber<ResponseFansList> {
        final FansPresenter presenter;

        FansPageSubscriber(FansPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A failed page request reports only the message and does not call onNoMoreData.
            presenter.view.showError(e.getMessage());
        }

        @Override
        public void onNext(ResponseFansList response) {
            presenter.view.showFans(response);
        }
    }
