/*
 * Delivers the page that PaintingDetailPresenter.loadMoreComments requested (current page plus
 * one) to the view's loadCommentListSuccess, the same callback the first load uses. Nothing here
 * updates the current page, so the view has to advance it itself.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseCommentList;

import rx.Subscriber;

class LoadMoreCommentsSubscriber extends Subscriber<ResponseCommentList> {

    final PaintingDetailPresenter presenter;

    LoadMoreCommentsSubscriber(PaintingDetailPresenter presenter) {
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
