/*
 * Defines the preferences screen's contract. The presenter loads the preference list or updates
 * one preference, and the view supplies the token, the preference type name and its new boolean
 * value, then receives the list, the update result or an error message.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponsePreferenceList;
import com.alretix.china_ad.service.http.responseEntity.ResponseUpdatePreference;

public class PreferenceContract {

    public interface PreferencePresenter extends BasePresenter{
        void loadPreferences();
        void updatePreference();
    }

    public interface PreferenceView{
        String getToken();
        String getTypeName();
        boolean getValue();
        void resultSuccess(ResponsePreferenceList body);
        void updateSuccess(ResponseUpdatePreference body);
        void resultFail(String errorMessage);
    }
}
