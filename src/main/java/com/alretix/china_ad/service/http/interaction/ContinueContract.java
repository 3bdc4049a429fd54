/*
 * Pairs the continue-list screen with its presenter. The presenter reads the token from View2 and
 * reports through showContinueList on success or showError on failure.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseContinueList;

public class ContinueContract {
    public interface View2 {
        void showContinueList(ResponseContinueList continueList);
        void showError(String result);
        String getToken();
    }
    public interface Presenter extends BasePresenter {
        void loadContinueList();
    }
}
