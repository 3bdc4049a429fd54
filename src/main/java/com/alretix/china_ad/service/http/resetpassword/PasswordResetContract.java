/*
 * Declares the view and presenter interfaces for resetting a password by email or by phone. Views
 * learn the result through a success call or a failure message string.
 */
package com.alretix.china_ad.service.http.resetpassword;

import com.alretix.china_ad.service.http.api.BasePresenter;

public class PasswordResetContract {

    public interface EmailResetView {
        String getEmail();
        void resultSuccess();
        void resultFail(String message);
    }

    public interface PhoneResetView {
        String getPhoneNumber();
        String getZone();
        String getNewPsw();
        void resultSuccess();
        void resultFail(String message);
        /**
         * The phone flow reports validation separately from the reset result, and
         * PhoneResetPresenter.onValidationResult chooses which of these two calls is made.
         */
        void validationSuccess();
        void validationFail(String message);
    }

    public interface EmailResetPresenter extends BasePresenter {
        void sendResetEmail();
    }

    public interface PhoneResetPresenter extends BasePresenter {
        void sendResetPhone();
        void onValidationResult(boolean isValid, String message);
    }
}
