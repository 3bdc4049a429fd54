/*
 * Defines the two sides of registration. Each view interface supplies the form values a request
 * needs and receives the outcome. Each presenter interface adds one send method to BasePresenter.
 * Success carries the server's ResponseRegister, and failure carries the raw Throwable.
 */
package com.alretix.china_ad.service.http.register;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.responseEntity.ResponseRegister;

public class RegisterContract {
    public interface EmailRegisterView{
        String getEmail();
        String getPassword();
        LocationInfo getLocationInfo();
        DeviceInfo getDeviceInfo();
        void onRegisterSuccess(ResponseRegister register);
        /**
         * Gets the whole Throwable, not just its message, unlike the password reset views.
         */
        void onRegisterFailed(Throwable throwable);
    }

    /**
     * Unlike the email view, this one also supplies the phone number's zone for the request.
     */
    public interface PhoneRegisterView{
        String getPhoneNumber();
        String getPassword();
        String getPhoneZone();
        LocationInfo getLocationInfo();
        DeviceInfo getDeviceInfo();
        void onRegisterSuccess(ResponseRegister register);
        void onRegisterFailed(Throwable throwable);
    }

    public interface EmailRegisterPresenter extends BasePresenter{
        void sendRegisterEmail();
    }

    public interface PhoneRegisterPresenter extends BasePresenter{
        void sendRegisterPhone();
    }
}
