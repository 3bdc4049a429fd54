package com.alretix.china_ad.service.http.social;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseHotSearch;

/**
 * Trending contract; like changes are reported by like id and row position.
 */
public class TrendingContract {

    public interface TrendingView {
        String getToken();
        String getCategory();
        void showHotSearch(ResponseHotSearch response);
        void onError(String error);
        /**
         * The view gets the new like's id and position, not the server response.
         */
        void onWorkLiked(String likeId, int position);
        void onWorkUnliked(int position);
    }

    public interface TrendingPresenter extends BasePresenter {
        void loadHotSearch();
        void likeWork(String workId, int position);
        void unlikeWork(String likeId, int position);
    }
}
