/*
 * Declares the paintings screen contract: the View supplies token, member id and paging state and
 * receives painting pages, errors and per-row like results, while the Presenter loads and pages
 * paintings and likes or unlikes one.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.api.BasePresenter;

public class PaintingsContract {
    public interface View {
        void showError(String msg);

        void showPaintings(PaintingList paintings);

        /**
         * likeId comes from the like response data; position is the row index passed to
         * likePainting.
         */
        void onLikeSuccess(String likeId, int position);

        /**
         * Only the position comes back, since an unlike produces no new id.
         */
        void onUnlikeSuccess(int position);

        String getToken();

        String getMemberId();

        int getPage();

        int getTotalPage();

        int getPageSize();

        void onNoMoreData();
    }

    public interface Presenter extends BasePresenter {

        void loadPaintings();

        void loadMorePaintings();

        void likePainting(String paintingId, int position);

        void unlikePainting(String likeId, int position);
    }
}
