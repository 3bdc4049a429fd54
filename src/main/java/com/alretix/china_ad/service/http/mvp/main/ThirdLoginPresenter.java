/*
 * Sends a third-party login request built by RequestFactory.buildThirdLoginRequest from the view's
 * provider, token, open id, device and location data, and routes the result to
 * ThirdLoginSubscriber.
 */
package com.alretix.china_ad.service.http.mvp.main;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestThirdLogin;

public class ThirdLoginPresenter implements ThirdLoginContract.ThirdLoginPresenterView {

    /**
     * 和View层的接口对象
     */
    ThirdLoginContract.ThirdLoginView view;

    private Context context;

    public ThirdLoginPresenter(ThirdLoginContract.ThirdLoginView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void login() {
        // startLogin is paired with the endLogin that ThirdLoginSubscriber calls on completion and
        // on error.
        view.startLogin();
        RequestThirdLogin requestThirdLogin =
                RequestFactory.buildThirdLoginRequest(view.getProvider(), view.getAccessToken()
                        , view.getOpenId(), view.getDeviceInfo(), view.getLocationInfo());
        // The Subscription returned here is not stored and onDestroy is empty, so this presenter
        // never cancels the request.
        ApiService.getInstance2().thirdLogin(requestThirdLogin)//第三方登录请求接口
                .compose(RxSchedulers.ioMainTransformer())//线程转换
                .subscribe(new ThirdLoginSubscriber(this));//订阅事件
    }

    @Override
    public void onDestroy() {

    }
}
