/*
 * Defines the focus-list screen's roles: the view supplies token and paging state and receives
 * lists, refreshed lists, errors and like results; the presenter loads, refreshes, pages and
 * toggles likes.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseFocusList;

public class FocusListContract {
    public interface View2 {
        void showFocusList(ResponseFocusList responseFocusList);

        void refreshFocusList(ResponseFocusList responseFocusList);

        void showError(String errorMessage);

        void unLikeSuccess(int position);

        /**
         * Like success carries an id besides the position, while unlike success carries only the
         * position.
         */
        void likeSuccess(String id, int position);

        int getCurrentPage();

        int getPageSize();

        int getPageCount();

        void notData();

        String getToken();
    }

    public interface Presenter extends BasePresenter {
        void loadFirstPage();

        void refresh();

        void loadNextPage();

        void like(String id, int position);

        void unlike(String id, int position);
    }
}
