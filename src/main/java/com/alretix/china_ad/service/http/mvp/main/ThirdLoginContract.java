/*
 * Defines login through an outside provider. The presenter reads provider name, access token, open
 * id, device and location from ThirdLoginView, and reports through startLogin, then loginSucess or
 * loginFail, with endLogin closing the attempt.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;

public class ThirdLoginContract {
    public interface ThirdLoginView {
        String getProvider();

        String getAccessToken();

        String getOpenId();

        // 设备信息
        DeviceInfo getDeviceInfo();

        // 地址信息
        LocationInfo getLocationInfo();

        void startLogin();

        void loginFail(String message);

        void loginSucess(ResponseLogin responseThirdLogin);

        void endLogin();
    }

    public interface ThirdLoginPresenterView extends BasePresenter {
        void login();
    }

}
