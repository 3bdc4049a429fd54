/*
 * The presenter reads its inputs from the View2 getters at the start of each request instead of
 * keeping them, so the view's values at that moment decide what is sent. Results come back through
 * onPaintingsLoaded, onLikeSuccess and onError.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.MorePaintingList;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;

/**
 * Pairs the view and presenter of one painting group's paged paintings, with likes. The view
 * supplies the token, group id and paging state, read at request time.
 */
public class MorePaintingContract {

    public interface View2 {
        /**
         * Raw token, because the presenter adds the Bearer prefix itself.
         */
        String getToken();

        /**
         * The page to request next; the view advances it when a page arrives.
         */
        int getCurrentPage();

        /**
         * Number of paintings per page, sent together with the current page.
         */
        int getPageSize();

        void onPaintingsLoaded(MorePaintingList data);

        void onError(String error);

        /**
         * Id of the group whose paintings are listed, which the presenter passes as the group id
         * in every paging request.
         */
        String getClassifyId();

        /**
         * The like record id of the painting at the position, which an unlike deletes.
         */
        String getPaintingLikeId(int position);

        /**
         * Receives the whole like response and the row it belongs to, so the view can pick out the
         * new record id itself.
         */
        void onLikeSuccess(ResponseLike responseLike, int position);
    }

    public interface Presenter extends BasePresenter {
        void loadPaintings();

        /**
         * Sends the same request as loadPaintings, so only the view's current page makes it a next
         * page.
         */
        void loadMorePaintings();

        /**
         * Likes by painting id; the new like comes back through onLikeSuccess with the position.
         */
        void likePainting(String paintingId, int position);

        /**
         * Deletes the like record the view reports for the position.
         */
        void unlikePainting(int position);
    }
}
