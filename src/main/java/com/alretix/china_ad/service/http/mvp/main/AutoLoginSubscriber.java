/*
 * Receives the result of the phone-zone login and forwards it to the presenter's view, making the
 * same calls as AutoLoginFallbackSubscriber.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;

import rx.Subscriber;

/**
 * 自动登录回调
 */
class AutoLoginSubscriber extends Subscriber<ResponseLogin> {
    final AutoLoginPresenter presenter;

    AutoLoginSubscriber(AutoLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Gson serializes the throwable's fields into JSON for Logger.json. loginFail then runs
        // before hideLoading.
        com.orhanobut.logger.Logger.json(new Gson().toJson(e));
        presenter.view.loginFail(e);
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(ResponseLogin responseLogin) {
        // A null response reaches no view callback.
        if(responseLogin!=null)
        presenter.view.loginSuccess(responseLogin);
    }
}
