/*
 * Delivers a like reply to the presenter's view, together with the row position recorded when
 * like() started the request.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

import rx.Subscriber;

class LikeUserCallback extends Subscriber<ResponseLike> {
    final FollowLikePresenter presenter;
    final int position;

    LikeUserCallback(FollowLikePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseLike like) {
        // The position comes from the like() call, not from the response, so it stays correct only
        // if the list has not been reordered meanwhile.
        presenter.view.likeSuccess(like, position);
    }
}
