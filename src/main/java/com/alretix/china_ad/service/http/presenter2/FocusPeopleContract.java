/*
 * Declares the followed-people screen contract: the View provides token, member id and paging
 * state and receives people lists, errors and per-row follow or unfollow results, while the
 * Presenter loads, pages and refreshes the list and follows or unfollows a row.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusPeople;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

public class FocusPeopleContract {
    public interface View {

        String getToken();

        String getMemberId();

        int  getPage();

        int getPageSize();

        int getTotalPage();

        void showError(String msg);

        void showPeople(ResponseMyFocusPeople response);

        /**
         * Receives refresh results, always page 1; showPeople receives both the first load and
         * later pages.
         */
        void replacePeople(ResponseMyFocusPeople response);

        /**
         * position is the row index given to followPeople, carried unchanged through
         * FocusPeopleFollowSubscriber.
         */
        void onFollowSuccess(ResponseFollowUser resp, int position);

        /**
         * position is the row index given to unfollowPeople; the response itself is passed as
         * received.
         */
        void onUnfollowSuccess(ResponseUnFollowUser resp, int position);

        void onNoMoreData();
    }

    public interface Presenter extends BasePresenter {

        void loadFocusPeople();

        void loadMorePeople();

        void refreshPeople();

        /**
         * Both row actions take an id (the follow record to delete, or the user to follow) and
         * the row index to update.
         */
        void unfollowPeople(String followId,int position);

        void followPeople(String userId,int position);
    }
}
