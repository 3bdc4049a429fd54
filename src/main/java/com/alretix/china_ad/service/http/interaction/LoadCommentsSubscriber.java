/*
 * Delivers the result of PaintingDetailPresenter.loadComments: the ResponseCommentList goes to the
 * view's loadCommentListSuccess and an error message goes to resultFail.
 * LoadMoreCommentsSubscriber makes the same two calls, so the callback alone does not tell the
 * view which request answered.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseCommentList;

import rx.Subscriber;

class LoadCommentsSubscriber extends Subscriber<ResponseCommentList> {

    final PaintingDetailPresenter presenter;

    LoadCommentsSubscriber(PaintingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resultFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseCommentList result) {
        presenter.view.loadCommentListSuccess(result);
    }
}
