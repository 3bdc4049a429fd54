/*
 * Loads the home screen data with the view's Bearer token, on the schedulers set by
 * RxSchedulers.ioMainTransformer(). The result goes to the view through HomeCallback.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.responseEntity.ResponseHome;

public class HomePresenter implements HomeContract.Presenter {
    HomeContract.View2 view;

    public HomePresenter(HomeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadHome() {
        // The Subscription returned by subscribe is not kept, and detach does no work.
        ApiService.getInstance2().getHome("Bearer " + view.getToken())
                .compose(RxSchedulers.<ResponseHome>ioMainTransformer())
                .subscribe(new HomeCallback(this));
    }

    @Override
    public void detach() {

    }
}
