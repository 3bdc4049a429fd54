/*
 * Defines the contract between a painting detail screen and PaintingDetailPresenter. The presenter
 * takes each request's inputs from the View2 getters at call time: token, painting id, paging
 * values, like and star ids, and comment text. It reports back through one success callback per
 * action. In the subscribers shown, failures of every action except vote and addComment reach the
 * shared resultFail.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseComment;
import com.alretix.china_ad.service.http.responseEntity.ResponseCommentList;
import com.alretix.china_ad.service.http.responseEntity.ResponseDeleteWork;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

public class PaintingDetailContract {
    public interface View2 {
        String getToken();

        /**
         * Painting id read by the detail, delete, report, vote, comment, like and collect
         * requests.
         */
        String getPaintId();

        void resultSuccess(ResponsePaintDetail responsePaintDetail);

        void resultFail(String msg);

        void deleteSuccess(ResponseDeleteWork responseDeleteWork);

        /**
         * Called with no argument; the vote response content is not passed on.
         */
        void voteSuccess();

        int getCurrentPage();

        int getPageSize();

        void loadCommentListSuccess(ResponseCommentList responseCommentList);

        void focusSuccess(ResponseFollowUser responseFollowUser);

        void unfocusSuccess(ResponseUnFollowUser responseUnFollowUser);

        void likeSuccess(ResponseLike responseLike);

        void unlikeSuccess(ResponseUnLike responseUnLike);

        void collectionSuccess(ResponseCollection responseCollection);

        void uncollectionSuccess(ResponseUnCollection responseUnCollection);

        /**
         * Id of an existing like, which unlike sends. The presenter does not store it, so the view
         * has to keep it.
         */
        String getLikeDataId();

        /**
         * Id of an existing collection, which uncollect sends; as with the like id, the view keeps
         * it.
         */
        String getStarDataId();

        /**
         * loadMoreComments compares getCurrentPage against this value. With current 2 and count 3
         * it requests page 3; with current 3 it calls notData instead.
         */
        int getPageCount();

        void notData();

        /**
         * Comment text that addComment reads when it builds the request body.
         */
        String getContent();

        void addCommentSuccess(ResponseComment responseComment);

        /**
         * Called with no argument; the report response is not passed on.
         */
        void reportSuccess();
    }

    public interface Presenter extends BasePresenter {
        void loadPaintingDetail();

        void deleteWork();

        void vote();

        void loadComments();

        /**
         * Unlike the other actions, follow and unfollow take their ids as arguments rather than
         * reading them from the view.
         */
        void follow(String target_id);

        void unfollow(String follow_id);

        void like();

        void unlike();

        void collect();

        void uncollect();

        void loadMoreComments();

        void addComment();

        void report();
    }
}
