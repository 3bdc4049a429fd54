/*
 * Drives email registration for one view. sendRegisterEmail reads the email, password, device info
 * and location info from the view and builds a request with RequestFactory. It subscribes an
 * EmailRegisterCallback, which reports back to the same view. The Subscription is kept so
 * unsubscribe can cancel a pending request.
 */
package com.alretix.china_ad.service.http.register;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.requestEntity.RequsetEntityByEmail;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmailRegisterPresenterImpl implements RegisterContract.EmailRegisterPresenter{
    /**
     * Package-private so EmailRegisterCallback, in the same package, can reach the view through
     * the presenter.
     */
    RegisterContract.EmailRegisterView view;
    private Subscription subscription;
    private Subscription extraSubscription;
    private Context context;

    public EmailRegisterPresenterImpl(RegisterContract.EmailRegisterView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void sendRegisterEmail() {
        RequsetEntityByEmail doRequest = RequestFactory.buildEmailRegisterRequest(view.getEmail(), view.getPassword(), view.getDeviceInfo(), view.getLocationInfo());
        // subscribeOn runs the request on the io scheduler wherever it sits in the chain, and
        // observeOn delivers results on the Android main thread, so the callback may update the
        // view.
        subscription = ApiService.getInstance2()
                .registerByEmail(doRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new EmailRegisterCallback(this));
    }

    @Override
    public void unsubscribe() {
        // The null check covers a call made before any request was sent, and clearing the field
        // afterwards makes a repeated call do nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (extraSubscription != null && !extraSubscription.isUnsubscribed()) {
            extraSubscription.unsubscribe();
            extraSubscription = null;
        }
    }
}
