/*
 * Defines the two sides of the collection list screen: the presenter's refresh, page-load and
 * uncollect actions, and the view callbacks they report to. The view owns the token, id and paging
 * values the presenter reads before each request, and receives results, errors and the
 * no-more-data signal.
 */
package com.alretix.china_ad.service.http.presenter;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;

public class CollectionContract {

    public interface CollectionPresenter extends BasePresenter{
        void refresh();
        void loadCurrentPage();
        void loadNextPage();
        void unCollect(String starId,int position);
    }

    public interface CollectionView{
        int getPageCount();
        int getPageSize();
        int getCurrentPage();
        String getToken();
        String getId();
        void refreshSuccess(ResponseCollectionList body);
        void resultSuccess(ResponseCollectionList body);
        void resultFail(String errorMessage);
        void unCollectionSuccess(int position);
        void notData();
    }

}
