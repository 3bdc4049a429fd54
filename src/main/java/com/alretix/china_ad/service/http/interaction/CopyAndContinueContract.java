/*
 * Pairs the view and presenter roles of the paged copy-and-continue screen: the view supplies
 * token and paging state and shows results, and the presenter loads pages.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseCopyAndContinue;

public class CopyAndContinueContract {
    /**
     * The view owns the paging counters; the presenter only reads current page, page size and page
     * count, and calls notData when no further page exists.
     */
    public interface View2 {
        int getCurrentPage();
        int getPageSize();
        int getPageCount();
        String getToken();
        void showCopyAndContinue(ResponseCopyAndContinue responseCopyAndContinue);
        void showError(String errorMessage);
        void notData();
    }

    public interface Presenter extends BasePresenter {
        void loadFirstPage();

        void loadNextPage();
    }
}
