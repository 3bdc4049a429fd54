/*
 * Drives the followed-people list: three methods fetch getMyFocusPeople with the current page, the
 * next page or page 1, and two act on a single row with follow and unfollow calls. Each request
 * reads token and ids from the view at call time, composes RxSchedulers.ioMainTransformer and
 * subscribes a FocusPeople* subscriber holding this presenter. The subscription field is replaced
 * by every call, so onDestroy cancels only the latest request.
 */
package com.alretix.china_ad.service.http.presenter2;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.requestEntity.RequestFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusPeople;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;

public class FocusPeoplePresenter implements FocusPeopleContract.Presenter {
    /**
     * Package-visible so the FocusPeople* subscribers can call the view.
     */
    FocusPeopleContract.View view;
    private Context context;
    /**
     * Latest request only; earlier ones keep running when replaced.
     */
    private rx.Subscription subscription;

    public FocusPeoplePresenter(FocusPeopleContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadFocusPeople() {

        // The first load fetches whatever page getPage reports, not a fixed page 1.
        subscription = ApiService.getInstance2().getMyFocusPeople(
                "Bearer " + view.getToken(),
                view.getMemberId(),
                view.getPage(),
                view.getPageSize())
                .compose(RxSchedulers.<ResponseMyFocusPeople>ioMainTransformer())
                .subscribe(new FocusPeopleSubscriber(this));
    }

    @Override
    public void loadMorePeople() {
        // request the next page while one is left, else tell the view there is no more
        if(view.getPage() < view.getTotalPage()) {
            // Example: page 1 of 2 requests page 2; page 2 of 2 calls onNoMoreData. Without the
            // view advancing getPage, repeat calls fetch the same page.
            subscription = ApiService.getInstance2().getMyFocusPeople(
                    "Bearer " + view.getToken(),
                    view.getMemberId(), view.getPage() + 1, view.getPageSize())
                    .compose(RxSchedulers.<ResponseMyFocusPeople>ioMainTransformer())
                    .subscribe(new FocusPeoplePageSubscriber(this));
        } else {
            view.onNoMoreData();
        }
    }

    @Override
    public void refreshPeople() {
        // Page 1 is fixed, and FocusPeopleRefreshSubscriber sends the result to replacePeople.
        subscription = ApiService.getInstance2().getMyFocusPeople(
                "Bearer " + view.getToken(),
                view.getMemberId(), 1, view.getPageSize())
                .compose(RxSchedulers.<ResponseMyFocusPeople>ioMainTransformer())
                .subscribe(new FocusPeopleRefreshSubscriber(this));
    }

    @Override
    public void unfollowPeople(String followId, int position) {
        // Unfollow passes the follow id directly, not in a request body.
        subscription = ApiService.getInstance2().unfollowUser(
                "Bearer " + view.getToken(),
                followId)
                .compose(RxSchedulers.<ResponseUnFollowUser>ioMainTransformer())
                .subscribe(new FocusPeopleUnfollowSubscriber(this, position));
    }

    @Override
    public void followPeople(String userId, int position) {

        // The user to follow goes into a request body built by RequestFactory.
        RequestFollowUser req = RequestFactory.buildFollowUserRequest(
                userId);

        // The position is not sent; it goes only to the subscriber, which hands it back to
        // onFollowSuccess.
        subscription = ApiService.getInstance2().followUser(
                "Bearer " + view.getToken(), req)
                .compose(RxSchedulers.<ResponseFollowUser>ioMainTransformer())
                .subscribe(new FocusPeopleFollowSubscriber(this, position));
    }

    @Override
    public void onDestroy() {
        // The null check covers onDestroy before any request was started.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
