/*
 * Requests the continue list for the token the view supplies and hands the reply to a
 * ContinueListSubscriber, which reports back through this presenter's view field; detach cancels a
 * request still running.
 */
package com.alretix.china_ad.service.http.interaction;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;

import rx.Subscription;

public class ContinueListPresenter implements ContinueContract.Presenter {
    /**
     * Left package-visible because ContinueListSubscriber reads it to deliver results to the view.
     */
    ContinueContract.View2 view;
    private Context context;
    private Subscription subscription;

    public ContinueListPresenter(ContinueContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadContinueList() {
        // The token is sent as a Bearer credential; the subscription is kept only so detach can
        // cancel it.
        subscription = ApiService.getInstance2().getContinueList("Bearer " + view.getToken())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new ContinueListSubscriber(this));
    }

    @Override
    public void detach() {
        // Unsubscribes only a request still running, then clears the field so a second detach does
        // nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }
}
