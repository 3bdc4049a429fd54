/*
 * Contract for a hot search screen. The view supplies the token and category and receives the
 * search result. Follow and unfollow results come back with the list position the presenter was
 * given. Failures from each of the three requests arrive at the same onError.
 */
package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseHotSearch;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;

public class HotSearchContract {

    public interface HotSearchView {
        String getToken();
        String getCategory();
        void showHotSearch(ResponseHotSearch response);
        void onError(String error);
        void onFollowSuccess(ResponseFollowUser response, int position);
        void onUnfollowSuccess(ResponseUnFollowUser response, int position);
    }

    public interface HotSearchPresenter extends BasePresenter {
        void loadHotSearch();
        void unfollowUser(String followId, int position);
        void followUser(String authorId, int position);
    }
}
