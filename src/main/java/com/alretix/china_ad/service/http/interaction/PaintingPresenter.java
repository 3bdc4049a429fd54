/*
 * Presenter for the paintings of one template: loads a shared detail and the paintings for the
 * view's id, pages through them, refreshes from page 1 and toggles likes. Each call sends the
 * view's token as a Bearer credential and subscribes a dedicated subscriber that reaches the view
 * through this presenter. Only the request started last is kept in the subscription field.
 */
package com.alretix.china_ad.service.http.interaction;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;

import rx.Subscription;

/**
 * 作品的集合
 */

public class PaintingPresenter implements PaintingContract.Presenter {
    /**
     * Read by the subscriber classes to call the view.
     */
    PaintingContract.View2 view;
    private Context context;
    private Subscription subscription;

    public PaintingPresenter(PaintingContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadPaintingDetail() {
        // Fetches the detail for the same id that the painting list uses.
        subscription = ApiService.getInstance2().getSharedPaintDetail("Bearer " + view.getToken(), view.getId())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PaintingPresenterDetailSubscriber(this));

    }

    @Override
    public void loadFirstPage() {
        // Requests the view's current page, not a fixed page 1.
        subscription = ApiService.getInstance2().getPaintingsByTemplate("Bearer " + view.getToken()
                , view.getId(), view.getCurrentPage(), view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PaintingPresenterListSubscriber(this));
    }

    @Override
    public void loadNextPage() {
        // Example: page 1 of 3 requests page 2; page 3 of 3 calls notData and sends nothing. The
        // counter is not advanced here.
        if (view.getCurrentPage() < view.getPageCount()) {
            subscription = ApiService.getInstance2().getPaintingsByTemplate("Bearer " + view.getToken()
                    , view.getId(), view.getCurrentPage() + 1, view.getPageSize())
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new PaintingPresenterNextPageSubscriber(this));
        } else {
            view.notData();
        }
    }

    @Override
    public void refresh() {
        // Always page 1 with the view's page size; the reply goes to refreshSuccess rather than
        // resultSuccess, so the view can handle it apart from paging.
        subscription = ApiService.getInstance2().getPaintingsByTemplate("Bearer " + view.getToken()
                , view.getId(), 1, view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PaintingPresenterRefreshSubscriber(this));
    }

    @Override
    public void like(String id, int position) {
        // Like sends a request body built from the id, while unlike passes the id directly.
        RequestLike requestLike = RequestFactory.buildLikeRequest(id);
        // The position is captured in the subscriber so the reply can be tied to the item at that
        // position.
        subscription = ApiService.getInstance2().like("Bearer " + view.getToken(), requestLike)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PaintingPresenterLikeSubscriber(this, position));
    }

    @Override
    public void unlike(String id, int position) {
        subscription = ApiService.getInstance2().unlike("Bearer " + view.getToken(), id)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PaintingPresenterUnLikeSubscriber(this, position));
    }

    @Override
    public void detach() {
    }
}
