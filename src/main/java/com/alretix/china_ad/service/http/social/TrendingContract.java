package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseHotSearch;

/**
 * Trending contract; follow changes are reported by author id and row position.
 */
public class TrendingContract {

    public interface TrendingView {
        String getToken();
        String getCategory();
        void showHotSearch(ResponseHotSearch response);
        void onError(String error);
        /**
         * The view gets the author id and position, not the server response.
         */
        void onFollowChanged(String id, int position);
        void onPageChanged(int page);
    }

    public interface TrendingPresenter extends BasePresenter {
        void loadHotSearch();
        void unfollowUser(String authorId, int position);
        void followUser(String authorId, int position);
    }
}
