/*
 * Defines the poll screen's view, which supplies the token, campaign, sort order and paging
 * numbers and receives list and vote results, and its presenter, which offers vote, load,
 * load-more and refresh.
 */
package com.alretix.china_ad.service.http.callback;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.alretix.china_ad.service.http.responseEntity.ResponsePoll;

public class PollContract {

    public interface PollView {

        String getToken();

        int getPage();

        int getPageSize();

        /**
         * Once getPage() reaches this value, loadMore calls onLoadComplete and sends no request.
         */
        int getMaxPage();

        String getCampaignId();

        String getSortOrder();

        void activityListSuccess(ResponseActivitylist responseActivitylist);

        void replaceActivityList(ResponseActivitylist responseActivitylist);

        /**
         * pos is the row index that was passed to vote, returned unchanged.
         */
        void voteSuccess(ResponsePoll responsePoll, int pos);

        void resultFail(String s);

        void onLoadComplete();

    }

    public interface PollPresenterContract extends BasePresenter {

        void vote(String id, int pos);

        void loadData();

        void loadMore();

        void refresh();

    }

}
