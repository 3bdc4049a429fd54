/*
 * Declares the focus-group screen contract, pairing a View that provides paging state and shows or
 * replaces group lists with a Presenter that loads, pages and refreshes them.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusGroup;

public class FocusGroupContract {
    public interface View {
        void showError(String msg);

        void showGroups(ResponseMyFocusGroup response);

        /**
         * Used for refresh results, always page 1; showGroups gets the first load and later pages.
         */
        void replaceGroups(ResponseMyFocusGroup response);

        String getToken();

        String getMemberId();

        int getPage();

        int getPageSize();

        int getTotalPage();

        void onNoMoreData();
    }

    public interface Presenter extends BasePresenter {
        void loadGroups();

        void loadMoreGroups();

        void refreshGroups();
    }
}
