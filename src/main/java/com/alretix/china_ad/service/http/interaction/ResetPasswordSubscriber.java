/*
 * Reports the result of ResetPasswordPresenter.changePassword. Any response, whatever its content,
 * calls setPswSuccess with no argument, and an error's message goes to setPswFail on the
 * presenter's view.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.responseEntity.ResponseFindPsd;

import rx.Subscriber;

class ResetPasswordSubscriber extends Subscriber<ResponseFindPsd> {

    final ResetPasswordPresenter presenter;

    ResetPasswordSubscriber(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.setPswFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseFindPsd result) {
        presenter.view.setPswSuccess();
    }
}
