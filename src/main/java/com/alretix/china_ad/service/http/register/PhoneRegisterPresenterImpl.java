/*
 * Drives phone registration. sendRegisterPhone gathers the number, zone, password, device info and
 * location info from the view into a request and sends it on the io scheduler. It hands the result
 * to a PhoneRegisterCallback on the main thread. The Subscription is stored so unsubscribe can
 * cancel an outstanding request.
 */
package com.alretix.china_ad.service.http.register;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.requestEntity.RequestEntityByPhone;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneRegisterPresenterImpl implements RegisterContract.PhoneRegisterPresenter{
    /**
     * Package-private because PhoneRegisterCallback reads it directly.
     */
    RegisterContract.PhoneRegisterView view;
    private Subscription subscription;
    private Context context;

    public PhoneRegisterPresenterImpl(RegisterContract.PhoneRegisterView view, Context context) {
        this.view = view;
        this.context = context;
    }


    @Override
    public void unsubscribe() {
        // Setting the field to null after unsubscribing makes a second call a no-op.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void sendRegisterPhone() {
        RequestEntityByPhone doRequest = RequestFactory.buildPhoneRegisterRequest(view.getPhoneNumber(),view.getPhoneZone(),
                view.getPassword(), view.getDeviceInfo(), view.getLocationInfo());
        subscription = ApiService.getInstance2()
                .registerByPhone(doRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PhoneRegisterCallback(this));
    }
}
