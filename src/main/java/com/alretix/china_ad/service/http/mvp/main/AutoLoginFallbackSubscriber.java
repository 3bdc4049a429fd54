/*
 * Receives the result of the login made without a phone zone and forwards it to the presenter's
 * view. It hides the loading indicator on completion and on error alike.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;

import rx.Subscriber;

/**
 * 自动登录回调
 */
class AutoLoginFallbackSubscriber extends Subscriber<ResponseLogin> {
    final AutoLoginPresenter presenter;

    AutoLoginFallbackSubscriber(AutoLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    /**
     * hideLoading is repeated here because RxJava ends a stream with either onError or
     * onCompleted, never both, so onCompleted does not run after a failure.
     */
    @Override
    public void onError(Throwable e) {
        com.orhanobut.logger.Logger.json(new Gson().toJson(e));
        presenter.view.loginFail(e);
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(ResponseLogin responseLogin) {
        // A null response is dropped, so the view gets neither loginSuccess nor loginFail, only
        // hideLoading from onCompleted.
        if(responseLogin!=null)
            presenter.view.loginSuccess(responseLogin);
    }
}
