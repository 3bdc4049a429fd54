/*
 * Runs the member page's requests: loading one member, following that member and removing a
 * follow. Each call reads the token from the view, composes RxSchedulers.ioMainTransformer,
 * subscribes a subscriber holding this presenter and adds the subscription to a
 * CompositeSubscription. onDestroy unsubscribes that composite, so every request started here is
 * cancelled, not just the latest.
 */
package com.alretix.china_ad.service.http.presenter2;

import android.content.Context;

import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.requestEntity.RequestFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;

public class MemberPresenter implements FollowUserContract.FollowUserPresenterView {
    /**
     * Package-visible so MemberInfoSubscriber, FollowResultSubscriber and UnfollowResultSubscriber
     * can call it.
     */
    FollowUserContract.FollowUserView view;
    private Context context;
    /**
     * Holds only the most recent request; each call replaces the previous reference. Every
     * request is also kept in subscriptions, which onDestroy unsubscribes.
     */
    private rx.Subscription subscription;
    /**
     * In RxJava 1, once a CompositeSubscription is unsubscribed, anything added later is
     * unsubscribed at once, so calls after onDestroy are cancelled immediately.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public MemberPresenter(FollowUserContract.FollowUserView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadMember() {
        // The member to load is whatever getMemberId reports at call time.
        subscription = ApiService.getInstance2().getMember(
                "Bearer " + view.getToken(),
                view.getMemberId())
                .compose(RxSchedulers.<Member>ioMainTransformer())
                .subscribe(new MemberInfoSubscriber(this));
        subscriptions.add(subscription);
    }

    @Override
    public void followMember() {

        // The member followed is the one the view reports, so no id parameter is taken.
        RequestFollowUser req = RequestFactory.buildFollowUserRequest(
                view.getMemberId());

        subscription = ApiService.getInstance2().followUser(
                "Bearer " + view.getToken(), req)
                .compose(RxSchedulers.<ResponseFollowUser>ioMainTransformer())
                .subscribe(new FollowResultSubscriber(this));
        subscriptions.add(subscription);
    }

    @Override
    public void unfollowMember(String followId) {
        // Unfollow needs the follow record id from the caller rather than the member id.
        subscription = ApiService.getInstance2().unfollowUser(
                "Bearer " + view.getToken(),
                followId)
                .compose(RxSchedulers.<ResponseUnFollowUser>ioMainTransformer())
                .subscribe(new UnfollowResultSubscriber(this));
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Cancels every request added above that is still running.
        subscriptions.unsubscribe();
    }
}
