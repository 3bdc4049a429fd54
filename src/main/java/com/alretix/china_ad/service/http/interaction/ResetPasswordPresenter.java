/*
 * Changes the password using the old one. changePassword reads the old and new passwords and the
 * token from the view and has RequestFactory build the request body. It sends the request with a
 * "Bearer " header and lets ResetPasswordSubscriber report to the view's setPswSuccess or
 * setPswFail. The view type comes from PasswordContract.
 */
package com.alretix.china_ad.service.http.interaction;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestResetByOld;

import rx.Subscription;

public class ResetPasswordPresenter implements PasswordContract.Presenter {
    private Subscription subscription;
    /**
     * Package-private so ResetPasswordSubscriber can call the view.
     */
    PasswordContract.View2 view;
    private Context context;

    public ResetPasswordPresenter(PasswordContract.View2 view, Context context) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void detach() {

    }

    @Override
    public void changePassword() {
        RequestResetByOld requestResetByOld = RequestFactory.buildResetByOldRequest(view.getOldPsw(), view.getNewPsw());
        subscription = ApiService.getInstance2().resetPasswordByOld("Bearer " + view.getToken(),
                requestResetByOld)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new ResetPasswordSubscriber(this));
    }

}
