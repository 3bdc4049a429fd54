/*
 * Receives the result of the add-comment request that PaintingDetailPresenter.addComment starts
 * and passes a successful ResponseComment to the presenter's view through addCommentSuccess;
 * completion and errors make no view call.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseComment;

import rx.Subscriber;

class AddCommentSubscriber extends Subscriber<ResponseComment> {

    final PaintingDetailPresenter presenter;

    AddCommentSubscriber(PaintingDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(ResponseComment result) {
        presenter.view.addCommentSuccess(result);
    }
}
