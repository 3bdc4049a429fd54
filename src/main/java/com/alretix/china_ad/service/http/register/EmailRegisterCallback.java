/*
 * Receives the result of an email registration and passes it to the presenter's view: a response
 * goes to onRegisterSuccess, and an error goes to onRegisterFailed as the Throwable itself.
 */
package com.alretix.china_ad.service.http.register;

import com.alretix.china_ad.service.http.responseEntity.ResponseRegister;

import rx.Subscriber;

class EmailRegisterCallback extends Subscriber<ResponseRegister> {
    final EmailRegisterPresenterImpl presenter;

    EmailRegisterCallback(EmailRegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onRegisterFailed(e);
    }

    @Override
    public void onNext(ResponseRegister responseRegister) {
        presenter.view.onRegisterSuccess(responseRegister);
    }
}
