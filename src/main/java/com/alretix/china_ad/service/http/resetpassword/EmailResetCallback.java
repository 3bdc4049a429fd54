/*
 * Passes a password reset result to the view. Any response calls resultSuccess without its content
 * being read, and an error passes only the throwable's message, which may be null, to resultFail.
 */
package com.alretix.china_ad.service.http.resetpassword;

import com.alretix.china_ad.service.http.responseEntity.ResponseFindPsd;

import rx.Subscriber;

class EmailResetCallback extends Subscriber<ResponseFindPsd> {
    final EmailResetPresenterImpl presenter;

    EmailResetCallback(EmailResetPresenterImpl presenter) {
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
    public void onNext(ResponseFindPsd responseFindPsd) {
        presenter.view.resultSuccess();
    }
}
