/*
 * Drives the collection list. Each action reads the token, user id and paging values from the
 * view, issues a list or uncollect request through ApiService, and attaches its own subscriber,
 * which calls back into the view. Refresh asks for page 1, the current-page load re-fetches the
 * view's page, and the next-page load asks for the following page only while pages remain. The
 * view keeps the paging state, and this class never changes it.
 */
package com.alretix.china_ad.service.http.presenter;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;

import rx.Subscription;

public class CollectionPresenterImpl implements CollectionContract.CollectionPresenter {
    private Context context;
    CollectionContract.CollectionView view;
    /**
     * Holds only the latest request's subscription. Every action overwrites it, so release()
     * cancels just that one.
     */
    private Subscription subscription;

    public CollectionPresenterImpl(CollectionContract.CollectionView view,Context context) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void release() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void refresh() {
        // Page 1 is requested whatever the view's current page is, and the result goes to
        // refreshSuccess instead of resultSuccess.
        subscription = ApiService.getInstance2().getCollectionList("Bearer " + view.getToken(),view.getId(),1,view.getPageSize())
                .compose(RxSchedulers.<ResponseCollectionList>ioMainTransformer())
                .subscribe(new CollectionRefreshSubscriber(this));
    }

    @Override
    public void loadCurrentPage() {
        // The token is sent with the "Bearer " prefix of the HTTP bearer-token scheme, the same in
        // every request here.
        subscription = ApiService.getInstance2().getCollectionList("Bearer " + view.getToken(),view.getId(),view.getCurrentPage(),view.getPageSize())
                .compose(RxSchedulers.<ResponseCollectionList>ioMainTransformer())
                .subscribe(new CollectionCurrentPageSubscriber(this));
    }

    @Override
    public void loadNextPage() {
        // Compares the view's current page with its page count. At page 3 of 5, page 4 is
        // requested; at page 5 of 5, no request is made.
        if (view.getCurrentPage() < view.getPageCount()) {
            subscription = ApiService.getInstance2().getCollectionList("Bearer " + view.getToken(),view.getId(), view.getCurrentPage() + 1,view.getPageSize())
                    .compose(RxSchedulers.<ResponseCollectionList>ioMainTransformer())
                    .subscribe(new CollectionNextPageSubscriber(this));
        }else {
            // Reached once the current page is not below the page count, so the view learns there
            // is nothing more to load.
            view.notData();
        }
    }

    @Override
    public void unCollect(String starId, int position) {
        // The list position travels inside the subscriber so that unCollectionSuccess can tell the
        // view which row the request was for.
        subscription = ApiService.getInstance2().uncollect("Bearer " + view.getToken(),starId)
                .compose(RxSchedulers.<ResponseUnCollection>ioMainTransformer())
                .subscribe(new UnCollectSubscriber(this,position));
    }

}
