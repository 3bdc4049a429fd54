/*
 * Drives the painting list. Each action reads the token, id and paging values from the view, calls
 * ApiService, and subscribes a dedicated handler that reports back to the view. Page loads share
 * one endpoint and differ only in the page number: 1 for refresh, the current page for a reload,
 * the next page for paging. Likes are built into a request body by RequestFactory, while unlikes
 * send only the like id.
 */
package com.alretix.china_ad.service.http.presenter;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;

import rx.Subscription;

public class PaintingPresenterImpl implements PaintingContract.PaintingPresenter {
    PaintingContract.PaintingView view;
    /**
     * Only the most recent request's subscription is kept, because each action replaces it, so
     * release() cancels only that request.
     */
    private Subscription subscription;
    private Context context;

    public PaintingPresenterImpl(PaintingContract.PaintingView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void release() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void loadCurrentPage() {
        // Re-fetches the page the view says it is on, with the view's page size.
        subscription = ApiService.getInstance2().getPaintingsPage("Bearer " + view.getToken(),view.getId(),view.getCurrentPage(),view.getPageSize())
                .compose(RxSchedulers.<PaintingList>ioMainTransformer())
                .subscribe(new PaintingCurrentPageSubscriber(this));
    }

    @Override
    public void loadNextPage() {
        // Asks for the next page only while the current page is below the page count. For example,
        // page 2 of 4 requests page 3, and page 4 of 4 calls notData instead.
        if (view.getCurrentPage() < view.getPageCount()) {
            subscription = ApiService.getInstance2().getPaintingsPage("Bearer " + view.getToken(),view.getId(),  view.getCurrentPage() + 1,view.getPageSize())
                    .compose(RxSchedulers.<PaintingList>ioMainTransformer())
                    .subscribe(new PaintingNextPageSubscriber(this));
        }else {
            view.notData();
        }
    }

    @Override
    public void refresh() {
        // Always restarts from page 1, and the result goes to refreshSuccess rather than
        // resultSuccess.
        subscription = ApiService.getInstance2().getPaintingsPage("Bearer " + view.getToken(),view.getId(),1,view.getPageSize())
                .compose(RxSchedulers.<PaintingList>ioMainTransformer())
                .subscribe(new PaintingRefreshSubscriber(this));
    }

    @Override
    public void like(String paintingId,int position) {
        // The painting id goes into a request body built by RequestFactory, not into the path.
        RequestLike like = RequestFactory.buildLikeRequest(paintingId);
        subscription = ApiService.getInstance2().like("Bearer " + view.getToken(), like)
                .compose(RxSchedulers.<ResponseLike>ioMainTransformer())
                .subscribe(new PaintingLikeSubscriber(this,position));
    }

    @Override
    public void unLike(String likeId,int position) {
        // Sends the id of an existing like, the value likeSuccess received earlier, together with
        // the row position for the callback.
        subscription = ApiService.getInstance2().unlike("Bearer " + view.getToken(),likeId)
                .compose(RxSchedulers.<ResponseUnLike>ioMainTransformer())
                .subscribe(new PaintingUnLikeSubscriber(this,position));
    }
}
