/*
 * Forwards the login outcome to the view. The response goes to autoLoginSuccess without a null
 * check, any error becomes autoLoginErr with the throwable discarded, and completion does nothing.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;

import rx.Subscriber;

/**
 *  用户登录回调
 */
class LoginSubscriber extends Subscriber<ResponseLogin> {
    final LoginPresenter presenter;

    LoginSubscriber(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.view.autoLoginErr();
    }

    @Override
    public void onNext(ResponseLogin responseLogin) {
        presenter.view.autoLoginSuccess(responseLogin);
    }
}
