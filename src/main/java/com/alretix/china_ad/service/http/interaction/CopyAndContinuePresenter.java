/*
 * Loads copy-and-continue data page by page for its view. Each load first cancels any request
 * still running, so at most one reply is pending and an older, slower reply cannot reach the view
 * after a newer one. The view keeps the page counters; this class reads them and asks for either
 * the reported current page or the page after it.
 */
package com.alretix.china_ad.service.http.interaction;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;

import rx.Subscription;

public class CopyAndContinuePresenter implements CopyAndContinueContract.Presenter {
    /**
     * Read directly by both subscriber classes to deliver results.
     */
    CopyAndContinueContract.View2 view;
    private Context context;
    private Subscription subscription;

    public CopyAndContinuePresenter(CopyAndContinueContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadFirstPage() {
        // Requests the page the view reports as current, not a fixed page 1.
        cancelPending();
        subscription = ApiService.getInstance2().getCopyAndContinue("Bearer " + view.getToken()
                , view.getCurrentPage(), view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new CopyAndContinueSubscriber(this));
    }

    @Override
    public void loadNextPage() {
        // Example: current 2 of 3 requests page 3; current 3 of 3 calls notData and sends nothing.
        // Nothing here advances the counter, so calling again before the view updates it asks for
        // the same page.
        if (view.getCurrentPage() < view.getPageCount()) {
            cancelPending();
            subscription = ApiService.getInstance2().getCopyAndContinue("Bearer " + view.getToken()
                    , view.getCurrentPage() + 1, view.getPageSize())
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new CopyAndContinueNextPageSubscriber(this));
        } else {
            view.notData();
        }
    }

    @Override
    public void detach() {
        cancelPending();
    }

    /**
     * Leaves the field set after unsubscribing; the isUnsubscribed check makes repeated calls
     * harmless.
     */
    private void cancelPending() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
