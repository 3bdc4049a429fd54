/*
 * Defines a view contract and a presenter contract for a paintings screen that combines one
 * painting's detail with a paged list and per-row like and unlike. The presenter extends
 * BasePresenter, so implementers also provide what that interface declares. The view supplies the
 * token, id and paging values and receives results through its success, fail and notData
 * callbacks.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;

public class PaintingContract {
    public interface View2 {
        String getToken();

        String getId();

        void getPaintingSuccess(ResponsePaintDetail responsePaintDetail);

        int getCurrentPage();

        int getPageCount();

        int getPageSize();

        void resultSuccess(PaintingList paintingList);

        void resultFail(String msg);

        void refreshSuccess(PaintingList paintingList);

        void notData();

        /**
         * The like result carries the new like's id together with the row position, while
         * unLikeSuccess receives only the position.
         */
        void likeSuccess(String id, int position);

        void unLikeSuccess(int position);
    }

    public interface Presenter extends BasePresenter {

        void loadPaintingDetail();

        void loadFirstPage();

        void loadNextPage();

        void like(String paintingId, int position);

        void unlike(String likeId, int position);

        void refresh();

    }
}
