/*
 * Pairs the home screen with its presenter. The view only supplies the token and receives either
 * the home data or an error message.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseHome;

public class HomeContract {
    public interface View2{
        void showHome(ResponseHome home);
        void showError(String result);
        String getToken();
    }
    public interface Presenter extends BasePresenter{
        void loadHome();
    }
}
