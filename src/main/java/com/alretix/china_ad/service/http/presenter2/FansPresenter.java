/*
 * Drives the fans list: load, loadMore and refresh call getFansList with different page numbers
 * and subscribers, while follow and unfollow act on a single row. Each request reads the token and
 * ids from the view, composes RxSchedulers.ioMainTransformer and subscribes a subscriber that
 * holds this presenter and calls back into its view field. The subscription field is overwritten
 * by every call, so onDestroy cancels only the most recent request.
 */
package com.alretix.china_ad.service.http.presenter2;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.requestEntity.RequestFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseFansList;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;

public class FansPresenter implements FansContract.Presenter {
    /**
     * Package-visible so the Fans* subscribers in this package can call the view directly.
     */
    FansContract.View view;
    private Context context;
    /**
     * Holds the latest request only; starting a new one does not cancel the previous one.
     */
    private rx.Subscription subscription;

    public FansPresenter(Context context, FansContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadFans() {

        // Uses the view's current page, not page 1, so the first load depends on what getPage
        // reports.
        subscription = ApiService.getInstance2().getFansList(
                "Bearer " + view.getToken(),
                view.getMemberId(),
                    view.getPage(),
                view.getPageSize())
                .compose(RxSchedulers.<ResponseFansList>ioMainTransformer())
                .subscribe(new FansListSubscriber(this));
    }

    @Override
    public void loadMoreFans() {
        // request the next page while one is left, else tell the view there is no more
        if(view.getPage() < view.getTotalPage()) {
            // Example: with page 1 of 4 this requests page 2; at page 4 of 4 the else branch runs.
            // The presenter never stores the page, so the view must advance getPage or the same
            // page is fetched again.
            subscription = ApiService.getInstance2().getFansList(
                    "Bearer " + view.getToken(),
                    view.getMemberId(), view.getPage() + 1, view.getPageSize())
                    .compose(RxSchedulers.<ResponseFansList>ioMainTransformer())
                    .subscribe(new FansPageSubscriber(this));
        } else {
            view.onNoMoreData();
        }
    }

    @Override
    public void refreshFans() {
        // Page 1 is fixed here regardless of getPage, and FansRefreshSubscriber sends the result
        // to replaceFans so the list is replaced rather than added to.
        subscription = ApiService.getInstance2().getFansList(
                "Bearer " + view.getToken(),
                view.getMemberId(), 1, view.getPageSize())
                .compose(RxSchedulers.<ResponseFansList>ioMainTransformer())
                .subscribe(new FansRefreshSubscriber(this));
    }

    @Override
    public void followFan(String userId, int position) {

        // Follow sends the user id in a request body built by RequestFactory; unfollow below sends
        // only the follow id.
        RequestFollowUser req = RequestFactory.buildFollowUserRequest(
                userId);

        subscription = ApiService.getInstance2().followUser(
                "Bearer " + view.getToken(), req)
                .compose(RxSchedulers.<ResponseFollowUser>ioMainTransformer())
                .subscribe(new FansFollowSubscriber(this, position));
    }

    @Override
    public void unfollowFan(String followId, int position) {
        // followId identifies the existing follow record, not the user, so it differs from the
        // userId used by followFan.
        subscription = ApiService.getInstance2().unfollowUser(
                "Bearer " + view.getToken(),
                followId)
                .compose(RxSchedulers.<ResponseUnFollowUser>ioMainTransformer())
                .subscribe(new FansUnfollowSubscriber(this, position));
    }

    @Override
    public void onDestroy() {
        // Cancels only the request stored last; the null check covers a presenter destroyed before
        // any call.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
