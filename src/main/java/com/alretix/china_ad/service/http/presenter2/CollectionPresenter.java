/*
 * Turns view actions into collection API calls. Each method reads the token, member id and paging
 * values from the view at call time, builds an observable from ApiService.getInstance2(), composes
 * it with RxSchedulers.ioMainTransformer and subscribes a callback built with this presenter. Each
 * call overwrites the subscription field, so the field holds only the latest request, and
 * onDestroy cancels that one.
 */
package com.alretix.china_ad.service.http.presenter2;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.requestEntity.RequestCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;

public class CollectionPresenter implements CollectionContract.Presenter {
    CollectionContract.View view;
    /**
     * Latest request only; each load, page, collect or uncollect call replaces it without
     * cancelling the one before.
     */
    private rx.Subscription subscription;
    private Context context;

    public CollectionPresenter(CollectionContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadCollections() {

        // The token is sent with a "Bearer " prefix, and the page comes straight from
        // view.getPage(), so the first load fetches whatever page the view reports.
        subscription = ApiService.getInstance2().getCollectionList(
                "Bearer " + view.getToken(),
                view.getMemberId(),
                view.getPage(),
                view.getPageSize())
                .compose(RxSchedulers.<ResponseCollectionList>ioMainTransformer())
                .subscribe(new CollectionListLogCallback(this));
    }

    @Override
    public void loadMoreCollections() {
        // request the next page while one is left, else tell the view there is no more
        if(view.getPage() < view.getTotalPage()) {
            // Example: page 2 of 3 asks for page 3, while page 3 of 3 goes to onNoMoreData. If the
            // view does not advance getPage after showing a page, the next call asks for page 3
            // again.
            subscription = ApiService.getInstance2().getCollectionList(
                    "Bearer " + view.getToken(),
                    view.getMemberId(),
                    (view.getPage() + 1),
                    view.getPageSize())
                    .compose(RxSchedulers.<ResponseCollectionList>ioMainTransformer())
                    .subscribe(new CollectionListCallback(this));
        } else {
            view.onNoMoreData();
        }
    }

    @Override
    public void collectItem(String itemId, int position) {

        RequestCollection req = RequestFactory.buildCollectionRequest(itemId);

        // The position is not sent to the server; it is passed only to the callback.
        subscription = ApiService.getInstance2().collect(
                "Bearer " + view.getToken(), req)
                .compose(RxSchedulers.<ResponseCollection>ioMainTransformer())
                .subscribe(new CollectionCallback(this, position));
    }

    @Override
    public void uncollectItem(String itemId, int position) {
        // Uncollect sends the item id directly, with no request body, unlike collectItem.
        subscription = ApiService.getInstance2().uncollect(
                "Bearer " + view.getToken(),
                itemId)
                .compose(RxSchedulers.<ResponseUnCollection>ioMainTransformer())
                .subscribe(new UnCollectionCallback(this, position));
    }

    @Override
    public void onDestroy() {
        // The null check covers onDestroy before any request was made; the isUnsubscribed check
        // skips a request already unsubscribed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
