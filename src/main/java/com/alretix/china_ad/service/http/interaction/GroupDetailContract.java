/*
 * Defines the group detail screen. The view supplies the token, the group id and the paging
 * numbers; the presenter loads the group info, its paintings page by page, likes and membership,
 * and reports each result back through a separate view method.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.Category;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.responseEntity.ResponseFocusGroup;

public class GroupDetailContract {
    public interface View2 {
        void refreshSuccess(PaintingList paintingList);

        /**
         * likeSuccess receives the new like record's id rather than the painting id, and a later
         * unlikePainting needs that id.
         */
        void likeSuccess(String paintingId, int position);

        void unLikeSuccess(int position);

        void notData();

        String getToken();

        /**
         * The paging state lives in the view. loadMorePaintings asks for page current+1 only while
         * getCurrentPage() is below getPageCount().
         */
        int getCurrentPage();

        int getPageSize();

        int getPageCount();

        /**
         * resultSuccess receives the pages from loadPaintings and loadMorePaintings, while
         * refreshSuccess receives only the forced first page from refreshPaintings.
         */
        void resultSuccess(PaintingList paintingList);

        void resultFail(String result);

        void resultGroupInfoSuccess(Category category);

        void focusSuccess(ResponseFocusGroup followGroup);

        void unfollowSuccess();

        String getGroupId();
    }

    public interface Presenter extends BasePresenter {
        void loadPaintings();

        /**
         * The first parameter is the id of the like record to remove.
         */
        void unlikePainting(String likeId, int position);

        void likePainting(String paintingId, int position);

        void refreshPaintings();

        void loadMorePaintings();

        void loadGroupInfo();

        void loadGroupFocus();

        void unfollowGroup(String joinId);
    }
}
