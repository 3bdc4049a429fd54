/*
 * Passes the third-party login result to the view. The response goes to loginSucess, and endLogin
 * closes the attempt after success through onCompleted, or before loginFail on error.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;

import rx.Subscriber;

/**
 * 第三方登录
 */
class ThirdLoginSubscriber extends Subscriber<ResponseLogin> {
    final ThirdLoginPresenter presenter;

    ThirdLoginSubscriber(ThirdLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.endLogin();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.endLogin();
        presenter.view.loginFail(e.getMessage());
    }

    @Override
    public void onNext(ResponseLogin responseThirdLogin) {
        presenter.view.loginSucess(responseThirdLogin);
    }
}
