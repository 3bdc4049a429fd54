/*
 * Runs the three requests of the hot search screen: loading results for the view's category,
 * following an author and unfollowing one. Each request prefixes the view's token with "Bearer ",
 * applies RxSchedulers.ioMainTransformer, and subscribes a callback that reports back to the view.
 * The follow and unfollow callbacks carry the row position so the view knows which item changed.
 */
package com.alretix.china_ad.service.http.social;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestFollowUser;

import rx.Subscription;

public class HotSearchPresenterImpl implements HotSearchContract.HotSearchPresenter {

    /**
     * Package-private so the callbacks in this package can call the view directly.
     */
    HotSearchContract.HotSearchView view;
    private Subscription subscription;
    private Context context;

    public HotSearchPresenterImpl(Context context, HotSearchContract.HotSearchView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadHotSearch() {
        // The category is read from the view at call time, so changing it and calling again loads
        // the new category.
        subscription = ApiService
                .getInstance2()
                .getHotSearch( "Bearer " + view.getToken(), view.getCategory())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new HotSearchCallback(this));
    }

    @Override
    public void unfollowUser(String followId, int position) {
        subscription = ApiService.getInstance2()
                .unfollowUser("Bearer "+view.getToken(), followId)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new HotSearchUnfollowCallback(this, position));

    }

    @Override
    public void followUser(String authorId, int position) {
        // The position is never sent to the server; HotSearchFollowCallback keeps it and returns
        // it with the response.
        RequestFollowUser requestFollowUser = RequestFactory.buildFollowUserRequest(authorId);
        subscription = ApiService.getInstance2()
                .followUser("Bearer "+view.getToken(), requestFollowUser)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new HotSearchFollowCallback(this, position));
    }

    @Override
    public void unsubscribe() {
    }
}
