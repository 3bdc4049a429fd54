/*
 * Drives the weekly list screen's network calls: loading the week list, following and unfollowing
 * users, and liking, unliking, collecting and uncollecting paintings. Each call goes through
 * ApiService.getInstance2() with a Bearer token read from the view at call time.
 * RxSchedulers.ioMainTransformer() sets the threads for each call. A small Subscriber from this
 * package answers each call; it holds this presenter and, for item actions, the list row position,
 * and it calls back into the shared view field. Every subscription also goes into one
 * CompositeSubscription, so detach can cancel all of them at once.
 */
package com.alretix.china_ad.service.http.callback;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestCollection;
import com.alretix.china_ad.service.http.requestEntity.RequestFollowUser;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseWeekList;

public class FollowLikePresenter implements WeekListContract.WeekListPresenter {
    /**
     * Package-private so the callback classes in this package can reach the view as
     * presenter.view; every success and failure report passes through it.
     */
    WeekListContract.WeekListView view;
    /**
     * Holds only the most recently started request. Each new call replaces the earlier reference;
     * every request is also kept in subscriptions, which detach clears.
     */
    private rx.Subscription disposable;
    /**
     * Tracks every request started here. clear() unsubscribes them all but leaves the composite
     * open, so requests started after detach are tracked again.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private Context context;

    public FollowLikePresenter(WeekListContract.WeekListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadData() {
        // The week id is read from the view when the call is made, so the fetch targets whatever
        // week the view reports at that moment; the reply reaches resultSuccess through
        // WeekListCallback.
        disposable = ApiService.getInstance2()
                .getWeekList("Bearer " + view.getToken(), view.getWeekId())
                .compose(RxSchedulers.<ResponseWeekList>ioMainTransformer())
                .subscribe(new WeekListCallback(this));
        // Adding each request to the composite lets detach cancel it; the disposable field alone
        // would lose it as soon as the next call overwrites the field.
        subscriptions.add(disposable);

    }

    @Override
    public void follow(String userId, final int position) {
        // RequestFactory wraps the user id in a request body. The position travels with the
        // callback, so the reply can be matched to the row that was tapped.
        RequestFollowUser requestFollowUser = RequestFactory.buildFollowUserRequest(userId);
        disposable = ApiService.getInstance2()
                .followUser("Bearer " + view.getToken(),requestFollowUser)
                .compose(RxSchedulers.<ResponseFollowUser>ioMainTransformer())
                .subscribe(new FollowUserCallback(this,position));
        subscriptions.add(disposable);

    }

    @Override
    public void unfollow(String followId, final int position) {

        // The follow id is passed straight through, with no null or empty check.
        disposable = ApiService.getInstance2()
                .unfollowUser("Bearer " + view.getToken(), followId)
                .compose(RxSchedulers.<ResponseUnFollowUser>ioMainTransformer())
                .subscribe(new UnfollowUserCallback(this,position));
        subscriptions.add(disposable);
    }

    @Override
    public void like(String paintingId, final int position) {

        // This follows the same pattern as follow: a body is built from the painting id, and the
        // row position is handed to LikeUserCallback for likeSuccess.
        RequestLike requestLike = RequestFactory.buildLikeRequest(paintingId);
        disposable = ApiService.getInstance2()
                .like("Bearer " + view.getToken(), requestLike)
                .compose(RxSchedulers.<ResponseLike>ioMainTransformer())
                .subscribe(new LikeUserCallback(this,position));
        subscriptions.add(disposable);

    }

    @Override
    public void unlike(String likeId, final int position) {

        // Takes the like record id, not the painting id, and passes it directly to
        // ApiService.unlike; the reply goes to UnlikeTaskSubscriber with the same row position.
        disposable = ApiService.getInstance2()
                .unlike("Bearer " + view.getToken(), likeId)
                .compose(RxSchedulers.<ResponseUnLike>ioMainTransformer())
                .subscribe(new UnlikeTaskSubscriber(this,position));
        subscriptions.add(disposable);
    }

    @Override
    public void collect(String paintingId, final int position) {
        // Collect sends a request body, while uncollect passes the star id directly.
        RequestCollection requestCollection = RequestFactory.buildCollectionRequest(paintingId);
        disposable = ApiService.getInstance2()
                .collect("Bearer " + view.getToken(), requestCollection)
                .compose(RxSchedulers.<ResponseCollection>ioMainTransformer())
                .subscribe(new CollectTaskSubscriber(this,position));
        subscriptions.add(disposable);

    }

    @Override
    public void uncollect(String starId, final int position) {

        // The star id returned by an earlier collect is what this call expects;
        // UncollectTaskSubscriber gets the position so the reply lands on the right row.
        disposable = ApiService.getInstance2()
                .uncollect("Bearer " + view.getToken(), starId)
                .compose(RxSchedulers.<ResponseUnCollection>ioMainTransformer())
                .subscribe(new UncollectTaskSubscriber(this, position));
        subscriptions.add(disposable);


    }

    /**
     * Unsubscribes every request still in flight, so no callback reaches the view after it is detached.
     */
    @Override
    public void detach() {
        subscriptions.clear();
    }
}
