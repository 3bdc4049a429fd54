/*
 * Defines the weekly list screen's two sides. The view supplies a token and a week id and receives
 * the list, plus the per-row results of collect, like and follow and their reverses. The presenter
 * loads the list and runs those actions. Each action takes an item id and a row position, and the
 * position comes back in the matching success callback.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseWeekList;

public class WeekListContract {

    public interface WeekListView {

        String getToken();

        String getWeekId();

        void resultSuccess(ResponseWeekList responseWeekList);

        void collectionSuccess(ResponseCollection responseCollection, int pos);

        void uncollectionSuccess(ResponseUnCollection responseUnCollection, int pos);

        /**
         * The only failure callback in this view, shared by loading and every action.
         */
        void resultFail(String s);

        void likeSuccess(ResponseLike responseLike, int pos);

        void unlikeSuccess(ResponseUnLike responseUnLike, int pos);

        /**
         * The follow results arrive through focusSuccess and unfocusSuccess, not through
         * followSuccess as in InteractionContract.
         */
        void focusSuccess(ResponseFollowUser responseFollowUser, int pos);

        void unfocusSuccess(ResponseUnFollowUser responseUnFollowUser, int pos);
    }


    /**
     * Unlike InteractionContract's presenter, this one also declares loadData.
     */
    public interface WeekListPresenter extends BasePresenter{

        void collect(String id,int pos);

        void uncollect(String id,int pos);

        void loadData();

        void like(String id,int pos);

        void unlike(String id, int pos);

        void unfollow(String id,int pos);

        void follow(String id,int pos);

    }

}
