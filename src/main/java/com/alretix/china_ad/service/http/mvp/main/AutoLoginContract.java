/*
 * Defines the two sides of the automatic login screen. The presenter pulls username, password,
 * phone zone, device and location data from AutoLoginView, and reports back through showLoading,
 * loginSuccess or loginFail, and hideLoading.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;

public class AutoLoginContract {
    public interface AutoLoginView {
        void showLoading();

        void loginSuccess(ResponseLogin responseLogin);

        void loginFail(Throwable throwable);

        void hideLoading();

        /**
         * 用户名
         */
        String getUsername();

        /**
         * 密码
         */
        String getPassword();


        // 设备信息
        DeviceInfo getDeviceInfo();

        // 地址信息
        LocationInfo getLocationInfo();

        //电话区号
        String getZone();
    }

    public interface AutoLoginPresenterView extends BasePresenter {
        /**
         * Reads every input from the view at call time, so the view's fields must be ready before
         * this is called.
         */
        void login();
    }
}
