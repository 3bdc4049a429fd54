/*
 * Defines the two sides of the collections screen: the View supplies the token, member id and
 * paging numbers and receives lists, errors and per-row collect results, while the Presenter
 * starts the first load, further pages and the collect or uncollect requests.
 */
package com.alretix.china_ad.service.http.presenter2;

import com.alretix.china_ad.service.http.api.BasePresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;

public class CollectionContract {

    public interface View {

        void showError(String msg);

        void showCollections(ResponseCollectionList collectionList);

        String getToken();

        String getMemberId();

        /**
         * The presenter keeps no page counter and reads these values on every call, so they must
         * describe the list the view currently shows.
         */
        int getPage();

        int getTotalPage();

        int getPageSize();

        void onNoMoreData();

        void onCollectSuccess(ResponseCollection collection, int position);

        void onUncollectSuccess(ResponseUnCollection collection, int position);
    }

    public interface Presenter extends BasePresenter {

        void loadCollections();

        void loadMoreCollections();

        void collectItem(String itemId, int position);

        void uncollectItem(String itemId, int position);
    }
}
