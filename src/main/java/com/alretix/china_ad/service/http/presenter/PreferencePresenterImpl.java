/*
 * Loads and updates user preferences. The list load sends only the token, and an update reads the
 * type name and boolean value from the view at call time, wraps the value in a request body and
 * sends it. Each request's subscriber reports back through the view held here.
 */
package com.alretix.china_ad.service.http.presenter;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestUpdatePerence;
import com.alretix.china_ad.service.http.responseEntity.ResponsePreferenceList;
import com.alretix.china_ad.service.http.responseEntity.ResponseUpdatePreference;

import rx.Subscription;

public class PreferencePresenterImpl implements PreferenceContract.PreferencePresenter {
    private Context context;
    PreferenceContract.PreferenceView view;
    /**
     * Keeps only the latest subscription; a new request replaces it, so release() cancels only
     * that one.
     */
    private Subscription subscription;


    public PreferencePresenterImpl(Context context, PreferenceContract.PreferenceView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void release() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void loadPreferences() {
        subscription = ApiService.getInstance2().getPreferenceList("Bearer " + view.getToken())
                .compose(RxSchedulers.<ResponsePreferenceList>ioMainTransformer())
                .subscribe(new PreferenceListSubscriber(this));
    }

    @Override
    public void updatePreference() {
        // The request body carries only the boolean value, and the preference is identified by the
        // type name passed beside it.
        RequestUpdatePerence perence = new RequestUpdatePerence();
        perence.setValue(view.getValue());
        // The type name is read when the update is sent, so the view must already hold the
        // preference being changed.
        subscription = ApiService.getInstance2().updatePreference("Bearer " + view.getToken(),view.getTypeName(),perence)
                .compose(RxSchedulers.<ResponseUpdatePreference>ioMainTransformer())
                .subscribe(new PreferenceUpdateSubscriber(this));
    }
}
