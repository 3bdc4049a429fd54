/*
 * Defines the manual login screen. LoginPresenter reads username, password, login way, zone,
 * device and location from LoginView, and answers only through autoLoginSuccess or autoLoginErr,
 * with no loading callbacks.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;

/**
 * 用户登录契约类
 */
public class LoginContract {

    /**
     * 用户登录视图层
     */
    public interface LoginView {
        void autoLoginSuccess(ResponseLogin responseLogin);

        void autoLoginErr();

        /**
         * 用户名
         */
        String getUsername();

        /**
         * 密码
         */
        String getPassword();

        /**
         * LoginPresenter calls equals on this value to compare it with "phone", so it must not
         * return null.
         */
        String getWay();

        String getZone();

        // 设备信息
        DeviceInfo getDeviceInfo();

        // 地址信息
        LocationInfo getLocationInfo();
    }

    /**
     * 用户登录Present
     */
    public interface LoginPresenterView extends BasePresenter {
        /**
         * 用户登录
         */
        void login();
    }
}
