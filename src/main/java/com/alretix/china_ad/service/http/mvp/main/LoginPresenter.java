/*
 * Checks the username and password from the view, builds either a phone-number or a plain
 * RequestLogin, and sends it through ApiService, with the result delivered to LoginSubscriber.
 * autoLoginErr reports both empty credentials and request errors, so the callback alone does not
 * tell the view which happened. The latest Subscription is stored for onDestroy.
 */
package com.alretix.china_ad.service.http.mvp.main;

import android.content.Context;
import android.text.TextUtils;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestLogin;

import rx.Subscription;

/**
 * 用户登录Presenter层
 */
public class LoginPresenter implements LoginContract.LoginPresenterView {
    /**
     * 和View层的接口对象
     */
    LoginContract.LoginView view;
    /**
     * 和RxJava有关，主要是用来取消订阅
     */
    private Subscription subscription;
    private Context context;

    public LoginPresenter(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void login() {
        /** 用户名,密码不能为空 **/
        if (!TextUtils.isEmpty(view.getUsername())
                && !TextUtils.isEmpty(view.getPassword())) {
            /** 登录请求体 **/
            RequestLogin request;
            // Only the exact lowercase "phone" selects the zone request. Any other way, including
            // "Phone", uses the plain request, and a null way throws NullPointerException.
            if (view.getWay().equals("phone")) {
                request = RequestFactory.buildLoginByPhoneRequest(view.getZone(), view.getUsername(), view.getPassword()
                        , view.getDeviceInfo(), view.getLocationInfo());
            } else {
                request = RequestFactory.buildLoginRequest(view.getUsername(), view.getPassword()
                        , view.getDeviceInfo(), view.getLocationInfo());
            }
            // This replaces any earlier subscription, which then can no longer be cancelled
            // through onDestroy. No showLoading is called on this path.
            subscription = ApiService.getInstance2().login(request)//登录请求接口
                    .compose(RxSchedulers.ioMainTransformer())//线程转换
                    .subscribe(new LoginSubscriber(this));//订阅事件
        } else {
            // Reached when either field is null or empty, and no request is sent.
            view.autoLoginErr();
        }
    }
    /**
     * 释放和RxJava相关的资源
     */
    @Override
    public void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
