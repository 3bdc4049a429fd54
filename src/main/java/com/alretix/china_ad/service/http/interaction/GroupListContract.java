/*
 * Defines the group list screen. The view supplies the token and paging numbers, and the presenter
 * loads the first page or the next one and reports through resultSuccess or resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;

public class GroupListContract {
    public interface View2 {
        void resultSuccess(ResponseGroupList groupList);

        void resultFail(String result);

        String getToken();

        int getCurrentPage();

        int getPageSize();

        /**
         * getPageCount() is the upper bound that loadMoreGroupList compares against before it
         * requests another page.
         */
        int getPageCount();
    }

    public interface Presenter extends BasePresenter {
        void loadGroupList();

        void loadMoreGroupList();
    }
}
