/*
 * Contract between a painting-list view and its presenter for one item named by the view's getId:
 * the presenter loads a detail, pages of paintings and like changes, and reports back through the
 * view's success and failure methods.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;

/**
 * 用户的集合
 */

public class PaintingListContract2 {

    /**
     * Every failure, whatever the request, reaches the view through resultFail.
     */
    public interface View2 {
        int getCurrentPage();

        int getPageSize();

        int getPageCount();

        String getToken();

        String getId();

        /**
         * First and later pages both arrive here.
         */
        void resultSuccess(PaintingList data);

        void resultFail(String message);

        void getPaintingSuccess(ResponsePaintDetail responsePaintDetail);

        void likeSuccess(String id, int position);

        void unLikeSuccess(int position);

         void notData();
    }

    public interface Presenter extends BasePresenter {
        void loadPaintDetail();

        void loadFirstPage();

        void loadNextPage();

        void likePainting(String id, int position);

        void unLikePainting(String id,int position);
    }
}
