/*
 * Starts an automatic login with either a phone-number request or a plain request, chosen by
 * whether the view supplies a zone. Each path shows loading and builds a RequestLogin through
 * RequestFactory. It sends the request through ApiService on the schedulers from
 * RxSchedulers.ioMainTransformer and hands the result to a subscriber that calls back through this
 * presenter's view field. The latest Subscription is kept so that onDestroy can cancel it.
 */
package com.alretix.china_ad.service.http.mvp.main;

import android.content.Context;
import android.text.TextUtils;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestLogin;

import rx.Subscription;

public class AutoLoginPresenter implements AutoLoginContract.AutoLoginPresenterView {
    /**
     * 和View层的接口对象
     */
    AutoLoginContract.AutoLoginView view;
    /**
     * 和RxJava有关，主要是用来取消订阅
     */
    private Subscription subscription;

    private Context context;

    public AutoLoginPresenter(AutoLoginContract.AutoLoginView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void login() {
        // TextUtils.isEmpty is true for both null and "", so a missing zone selects the plain
        // username login, while a value such as "86" selects the phone login.
        if (TextUtils.isEmpty(view.getZone())) {
            loginWithoutZone();
        } else {
            // 电话
            loginWithZone();
        }
    }

    private void loginWithZone() {
        view.showLoading();
        /** 登录请求体 **/
        RequestLogin request = RequestFactory.buildLoginByPhoneRequest(view.getZone(), view.getUsername(), view.getPassword()
                , view.getDeviceInfo(), view.getLocationInfo());
        // Each call replaces the stored subscription, so after two login calls onDestroy cancels
        // only the second request.
        subscription = ApiService.getInstance2().login(request)//登录请求接口
                .compose(RxSchedulers.ioMainTransformer())//线程转换
                .subscribe(new AutoLoginSubscriber(this));//订阅事件
    }


    private void loginWithoutZone() {
        view.showLoading();
        /** 登录请求体 **/
        RequestLogin request = RequestFactory.buildLoginRequest(view.getUsername(), view.getPassword()
                , view.getDeviceInfo(), view.getLocationInfo());
        subscription = ApiService.getInstance2().login(request)//登录请求接口
                .compose(RxSchedulers.ioMainTransformer())//线程转换
                .subscribe(new AutoLoginFallbackSubscriber(this));//订阅事件
    }


    /**
     * 释放和RxJava相关的资源
     */
    @Override
    public void onDestroy() {
        // The field is cleared after unsubscribing, so a repeated onDestroy does nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
