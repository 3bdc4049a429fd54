/*
 * Takes the answer to a like sent from the focus list and passes it to the presenter's view. A
 * failure reaches the view as its message text, and a success reaches it as the server's like id
 * with the row position fixed at construction.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.Subscriber;

/**
 * Reports a like from the focus list page. The view gets the like id taken from the response,
 * not the id that was sent.
 */
class FocusListLikeCallback extends Subscriber<ResponseLike> {
    final FocusListPresenter presenter;
    /**
     * Row index captured when the request starts, so the answer returns to the same row even if
     * other rows change meanwhile.
     */
    final int position;

    FocusListLikeCallback(FocusListPresenter presenter, int position) {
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
    public void onNext(ResponseLike like) {
        // Throws if the response has no data object.
        String likeId = like.getData().getId();
        presenter.view.likeSuccess(likeId, position);
    }
}
