/*
 * Pairs the change-password screen with its presenter. The view supplies the token and both
 * passwords, and it is told of success or of failure with a message.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;

public class PasswordContract {
    public interface Presenter extends BasePresenter {
        void changePassword();
    }

    public interface View2 {
        String getToken();

        String getOldPsw();

        String getNewPsw();

        void setPswSuccess();

        void setPswFail(String result);
    }
}
