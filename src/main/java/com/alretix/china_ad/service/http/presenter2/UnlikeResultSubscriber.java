/*
 * Receives the result of PaintingsPresenter.unlikePainting and reports the row position on
 * success, or the error message on failure.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

class UnlikeResultSubscriber extends rx.Subscriber<ResponseUnLike> {
        final PaintingsPresenter presenter;

        final int position;

        UnlikeResultSubscriber(PaintingsPresenter presenter, int position) {
            this.presenter = presenter;
            this.position = position;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            presenter.view.showError(e.getMessage());
        }

        @Override
        public void onNext(ResponseUnLike response) {

            // The response is ignored, so any successful reply counts as unliked for that row.
            presenter.view.onUnlikeSuccess(position);
        }
    }
