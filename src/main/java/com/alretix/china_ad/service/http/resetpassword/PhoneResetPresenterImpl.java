/*
 * Handles phone password reset in two steps. onValidationResult passes an outcome decided by its
 * caller on to the view's validation callbacks. sendResetPhone submits the number, zone and new
 * password and sends the outcome to a PhoneResetCallback on the main thread. Neither method calls
 * the other, so the caller decides the order.
 */
package com.alretix.china_ad.service.http.resetpassword;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.requestEntity.RequestResetByPhone;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneResetPresenterImpl implements PasswordResetContract.PhoneResetPresenter{
    PasswordResetContract.PhoneResetView view;
    private Subscription subscription;
    private Context context;

    public PhoneResetPresenterImpl(PasswordResetContract.PhoneResetView view, Context context) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void onValidationResult(boolean isValid, String message) {
        // The message is passed on only when validation fails; on success it is dropped.
        if(isValid){
            view.validationSuccess();
        }else{
            view.validationFail(message);
        }
    }

    @Override
    public void sendResetPhone() {
        RequestResetByPhone doRequest = RequestFactory.buildResetByPhoneRequest(view.getPhoneNumber(), view.getZone(), view.getNewPsw());
        // subscribeOn sends the request on the io scheduler, and observeOn moves the results to
        // the main thread before PhoneResetCallback updates the view.
        subscription = ApiService.getInstance2()
                .resetPasswordByPhone(doRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PhoneResetCallback(this));
    }


    @Override
    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
