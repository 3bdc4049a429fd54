/*
 * Serves a paged notification list that also lets the user follow or unfollow authors. Every
 * request prefixes the view's token with "Bearer ", applies RxSchedulers.ioMainTransformer, and
 * subscribes a callback that reports to the FollowView. First load and load more go to
 * onLoadSuccess, refresh goes to onRefreshSuccess, and follow changes go to per-position
 * callbacks. Paging state lives in the view, and this class only reads it.
 */
package com.alretix.china_ad.service.http.social;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestFollowUser;

import rx.Subscription;

public class NotificationsPresenterImpl implements FollowContract.FollowPresenter {

    /**
     * Package-private; every callback in this package reads the view through the presenter.
     */
    FollowContract.FollowView view;
    private Subscription subscription;
    private Context context;

    public NotificationsPresenterImpl(Context context, FollowContract.FollowView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadNotifications() {
        // Loads the page the view currently reports rather than always the first one.
        subscription = ApiService
                .getInstance2()
                .getNotifications( "Bearer " + view.getToken(), view.getCurrentPage(), view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new NotificationsCallback(this));
    }

    @Override
    public void unfollowUser(String followId, int position){
        // Unfollow sends only the follow id, while follow wraps the author id in a request body.
        subscription = ApiService.getInstance2()
                .unfollowUser("Bearer "+view.getToken(), followId)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new UnfollowUserCallback(this, position));
    }

    @Override
    public void followUser(String authorId, int position){
        // The position is not sent to the server; FollowUserCallback holds it and returns it with
        // the response.
        RequestFollowUser requestFollowUser = RequestFactory.buildFollowUserRequest(authorId);
        subscription = ApiService.getInstance2()
                .followUser("Bearer "+view.getToken(), requestFollowUser)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new FollowUserCallback(this, position));
    }

    @Override
    public void loadMoreNotifications() {
        // Example: current page 1 of 4 requests page 2. Once the current page is not below the
        // total, for example 4 of 4 or any page when the total is 0, nothing is sent and the view
        // gets onNoMoreData.
        if (view.getCurrentPage() < view.getTotalPages()){
            subscription = ApiService
                    .getInstance2()
                    .getNotifications( "Bearer " + view.getToken(), view.getCurrentPage()+1, view.getPageSize())
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new LoadMoreNotificationsCallback(this));
        }else{
            //no more data to load
            view.onNoMoreData();
        }
    }

    @Override
    public void refreshNotifications() {
        // Always requests page 1 with the view's page size, whatever the current page is.
        subscription = ApiService
                .getInstance2()
                .getNotifications( "Bearer " + view.getToken(), 1, view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new RefreshNotificationsCallback(this));
    }

    @Override
    public void unsubscribe() {
    }
}
