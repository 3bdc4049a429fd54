/*
 * Defines the painting list screen's contract. The presenter loads, refreshes, likes and unlikes,
 * and the view supplies the token, id and paging state while receiving lists, errors, the
 * end-of-pages signal and like results tagged with a list position.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;

public class PaintingContract {

    public interface PaintingPresenter extends BasePresenter{
        void loadCurrentPage();
        void loadNextPage();
        void refresh();
        void like(String paintingId,int position);
        void unLike(String likeId,int position);
    }

    public interface PaintingView{
        int getPageCount();
        int getPageSize();
        int getCurrentPage();
        String getToken();
        String getId();
        void refreshSuccess(PaintingList body);
        void resultSuccess(PaintingList body);
        void resultFail(String errorMessage);
        void notData();
        /**
         * Gets the id of the new like as well as the row, and unLike later takes that like id.
         */
        void likeSuccess(String id, int position);
        void unLikeSuccess(int position);
    }

}
