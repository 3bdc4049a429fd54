/*
 * Declares the fans screen contract: the View reports its token, member id and paging state and
 * takes fan lists, errors and per-row follow results, while the Presenter loads, pages, refreshes
 * and follows or unfollows fans.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseFansList;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

public class FansContract {
    public interface View {

        String getToken();

        String getMemberId();

        int  getPage();

        int getPageSize();

        int getTotalPage();

        void showError(String msg);

        void showFans(ResponseFansList fansList);

        /**
         * Receives refresh results, which are always page 1, whereas showFans receives both the
         * first load and later pages.
         */
        void replaceFans(ResponseFansList fansList);

        void onFollowSuccess(ResponseFollowUser resp, int position);

        void onUnfollowSuccess(ResponseUnFollowUser resp, int position);

        void onNoMoreData();
    }

    public interface Presenter extends BasePresenter {

        void loadFans();

        void loadMoreFans();

        void refreshFans();

        void followFan(String userId, int position);

        void unfollowFan(String followId, int position);
    }
}
