/*
 * Fetches pages of paintings and toggles likes for a list screen. Each action reads paging, sort
 * and token from the view and sends a searchPaintings, like or unlike request through
 * ApiService.getInstance2 with a "Bearer " header. It then subscribes a matching subscriber that
 * reports to the view through the package-private view field. Each new request replaces the
 * previous one in subscription.
 */
package com.alretix.china_ad.service.http.interaction;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;

import rx.Subscription;

public class PaintingListPresenter implements PaintingListContract.Presenter {
    private Subscription subscription;
    /**
     * Package-private so the subscribers can reach the view callbacks.
     */
    PaintingListContract.View2 view;
    private Context context;

    public PaintingListPresenter(PaintingListContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void detach() {

    }

    @Override
    public void loadFirstPage() {
        // Sends whatever page the view reports as current, which need not be 1; refresh is the
        // action that always asks for page 1.
        subscription = ApiService.getInstance2().searchPaintings("Bearer " + view.getToken(), view.getCurrentPager(), view.getPagerSize(), view.getSort())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new LoadFirstPageSubscriber(this));
    }


    @Override
    public void loadNextPage() {
        // With page 1 of 3 this requests page 2; with page 3 of 3 it sends nothing and calls
        // notData. If the view does not advance its current pager after each page, the same next
        // page is fetched again.
        if (view.getCurrentPager() < view.getPagerCount()) {
            subscription = ApiService.getInstance2().searchPaintings("Bearer " + view.getToken(),
                    view.getCurrentPager() + 1,
                    view.getPagerSize(),
                    view.getSort())
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new LoadNextPageSubscriber(this));
        } else view.notData();
    }

    @Override
    public void refresh() {
        // The page is fixed at 1, and RefreshPageSubscriber routes the result to refreshSuccess
        // rather than resultSuccess.
        subscription = ApiService.getInstance2().searchPaintings("Bearer " + view.getToken(),
                1,
                view.getPagerSize(),
                view.getSort())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new RefreshPageSubscriber(this));
    }

    @Override
    public void like(String paintingId, int position) {
        // The position travels in the subscriber, not in the request, and comes back to the view
        // together with the new like id.
        RequestLike requestLike = RequestFactory.buildLikeRequest(paintingId);
        subscription = ApiService.getInstance2().like("Bearer " + view.getToken(), requestLike)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new LikeInListSubscriber(this, position));
    }

    @Override
    public void unlike(String likeId, int position) {
        // likeId is the id of an existing like, such as the one likeSuccess delivered, not the
        // painting id.
        subscription = ApiService.getInstance2().unlike("Bearer " + view.getToken(), likeId)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new UnlikeInListSubscriber(this, position));
    }

}
