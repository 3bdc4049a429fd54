/*
 * Runs the focus list's network calls: first page, next page, refresh from page 1, and like and
 * unlike by id. Every request sends the view's token as a Bearer credential and goes through the
 * RxSchedulers transformer before subscribing. Results come back through subscriber or callback
 * objects that reach the view through this presenter. The subscription field holds only the
 * request started last, so detach cancels just that one.
 */
package com.alretix.china_ad.service.http.interaction;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;

import rx.Subscription;

public class FocusListPresenter implements FocusListContract.Presenter {
    /**
     * Package-visible; the subscriber classes read it to call the view.
     */
    FocusListContract.View2 view;
    private Context context;
    private Subscription subscription;

    public FocusListPresenter(FocusListContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadFirstPage() {
        // Asks for whatever page the view reports as current.
        subscription = ApiService.getInstance2().getFocusList("Bearer " + view.getToken()
                , view.getCurrentPage(), view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new FocusListSubscriber(this));
    }

    @Override
    public void loadNextPage() {
        // Example: page 1 of 4 requests page 2; page 4 of 4 calls notData and sends nothing. The
        // current page is not advanced here.
        if (view.getCurrentPage() < view.getPageCount()) {
            subscription = ApiService.getInstance2().getFocusList("Bearer " + view.getToken()
                    , view.getCurrentPage() + 1, view.getPageSize())
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new FocusListNextPageSubscriber(this));
        } else {
            view.notData();
        }
    }

    @Override
    public void like(String id, int position) {
        // Like sends a request body built from the id, while unlike passes the id directly.
        RequestLike requestLike = RequestFactory.buildLikeRequest(id);
        // The position is captured in the callback so the reply can be tied to the item at that
        // position.
        subscription = ApiService.getInstance2().like("Bearer " + view.getToken(), requestLike)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new FocusListLikeCallback(this, position));
    }

    @Override
    public void unlike(String id, int position) {
        subscription = ApiService.getInstance2().unlike("Bearer " + view.getToken(), id)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new FocusListUnlikeCallback(this, position));
    }

    @Override
    public void refresh() {
        // Always asks for page 1, whatever the view's current page, and uses its own callback
        // rather than FocusListSubscriber.
        subscription = ApiService.getInstance2().getFocusList("Bearer " + view.getToken(), 1, view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new FocusListCallback(this));
    }

    @Override
    public void detach() {
        // Clears the field only when it cancelled something; a subscription that has already
        // finished stays referenced.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
