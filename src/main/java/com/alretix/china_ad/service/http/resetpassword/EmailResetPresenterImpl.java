/*
 * Requests a password reset by email. sendResetEmail builds a request from the view's email alone
 * and runs it on the io scheduler. The outcome arrives on the main thread at an
 * EmailResetCallback, which reports to the view. The stored Subscription lets unsubscribe cancel a
 * pending request.
 */
package com.alretix.china_ad.service.http.resetpassword;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.requestEntity.RequestResetByEmail;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmailResetPresenterImpl implements PasswordResetContract.EmailResetPresenter{
    /**
     * Package-private so EmailResetCallback can call the view.
     */
    PasswordResetContract.EmailResetView view;
    private Subscription subscription;
    private Context context;

    public EmailResetPresenterImpl(PasswordResetContract.EmailResetView view, Context context) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void sendResetEmail() {
        RequestResetByEmail doRequest = RequestFactory.buildResetByEmailRequest(view.getEmail());
        subscription = ApiService.getInstance2()
                .resetPasswordByEmail(doRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new EmailResetCallback(this));
    }


    @Override
    public void unsubscribe() {
        // Skips when nothing was sent or the request already finished, and setting the field to
        // null makes repeated calls do nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
