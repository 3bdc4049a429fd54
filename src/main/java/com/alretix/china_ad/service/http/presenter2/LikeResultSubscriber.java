/*
 * Receives the result of PaintingsPresenter.likePainting and gives the view the new like id and
 * the row position.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

class LikeResultSubscriber extends rx.Subscriber<ResponseLike> {

        final PaintingsPresenter presenter;

        final int position;

        LikeResultSubscriber(PaintingsPresenter presenter, int position) {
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
        public void onNext(ResponseLike response) {
            // Only the id from the response data is passed on; it is the id a later unlikePainting
            // call needs.
            String likeId = response.getData().getId();
            presenter.view.onLikeSuccess(likeId, position);
        }
    }
