/*
 * Defines the interaction screen's two sides. The view supplies the request inputs (token,
 * campaign id, sort order and paging numbers) and receives every result. The presenter offers
 * follow, like and collect and their reverses. InteractionPresenterImpl reads the getters again
 * for each request, and its subscriber classes call the result methods. Each action carries a row
 * position that comes back unchanged in the matching success callback.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

public class InteractionContract {

    public interface InteractionView {

        /**
         * Returned without a prefix, because the presenter adds "Bearer " itself.
         */
        String getToken();

        int getPage();

        int getPageSize();

        /**
         * When getPage() reaches this value, next-page calls go to onLoadComplete and no request
         * is sent.
         */
        int getMaxPage();

        String getCampaignId();

        void activityListSuccess(ResponseActivitylist responseActivitylist);

        /**
         * Receives page-1 refresh results, while first loads and next pages arrive through
         * activityListSuccess.
         */
        void replaceActivityList(ResponseActivitylist responseActivitylist);

        void followSuccess(ResponseFollowUser responseFollowUser, int pos);

        void unfollowSuccess(ResponseUnFollowUser responseUnFollowUser, int pos);

        void likeSuccess(ResponseLike responseLike, int pos);

        void unlikeSuccess(ResponseUnLike responseUnLike, int pos);

        void collectionSuccess(ResponseCollection responseCollection, int pos);

        void uncollectionSuccess(ResponseUnCollection responseUnCollection, int pos);

        /**
         * Receives a fixed text from the list subscribers and the raw exception message from the
         * action subscribers.
         */
        void resultFail(String s);
        void onLoadComplete();
        String getSortOrder();
    }

    /**
     * The load and refresh methods are declared only on InteractionPresenterImpl, not on this
     * interface.
     */
    public interface InteractionPresenter extends BasePresenter {

        void follow(String id, int pos);

        void like(String id, int pos);

        void collect(String id, int pos);

        void unfollow(String id, int pos);

        void unlike(String id, int pos);

        void uncollect(String id, int pos);

    }

}
