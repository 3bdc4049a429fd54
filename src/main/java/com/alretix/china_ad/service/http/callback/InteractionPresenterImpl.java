/*
 * Sends the interaction screen's requests through ApiService.getInstance2(), each with a Bearer
 * token from the view, and gives each reply to a subscriber that routes it back to the view. There
 * are two list flows: the sorted activity list (loadActivities, loadNextPage, refreshActivities)
 * and the list with no sort order (loadUserActivities, loadNextUserPage, refreshUserActivities).
 * Follow, like and collect and their reverses take an id and a row position, and the subscriber
 * returns that position with the result. Every request overwrites the subscription field. All
 * paging state lives in the view, and this class never changes the page number.
 */
package com.alretix.china_ad.service.http.callback;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.requestEntity.RequestCollection;
import com.alretix.china_ad.service.http.requestEntity.RequestFollowUser;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.orhanobut.logger.Logger;

import rx.Subscription;

public class InteractionPresenterImpl implements InteractionContract.InteractionPresenter{

    /**
     * Package-private so that the subscriber classes in this package can call the view directly.
     */
    InteractionContract.InteractionView view;
    private Subscription subscription;

    private Context context;

    public InteractionPresenterImpl(InteractionContract.InteractionView view, Context context){
        this.view = view;
        this.context = context;
    }

    public void loadActivities(){
        Logger.d("加载数据");
        Logger.d("CampaignId == "+view.getCampaignId());
        // The page and page size are read from the view at call time, and ActivityListSubscriber
        // passes the reply to activityListSuccess.
        subscription = ApiService.getInstance2()
                .getActivityList("Bearer "+view.getToken(),view.getCampaignId(),view.getSortOrder(),view.getPage(),view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new ActivityListSubscriber(this));
    }

    public void loadNextPage() {
        // With getPage() 3 and getMaxPage() 3, no request is made and the view gets
        // onLoadComplete; with getPage() 2, page 3 is requested. The page is not advanced here, so
        // the view has to update getPage() once a page arrives, or the same page is requested
        // again.
        if (view.getPage() >= view.getMaxPage()) {
            view.onLoadComplete();
        } else {
            // Asks for getPage()+1, and LoadMoreActivityListSubscriber handles the reply.
            subscription = ApiService.getInstance2()
                    .getActivityList("Bearer " + view.getToken(), view.getCampaignId(), view.getSortOrder(), view.getPage() + 1, view.getPageSize())
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new LoadMoreActivityListSubscriber(this));

        }
    }
    /**
     * Same as loadActivities, but uses getActivityListPage, which takes no sort order.
     */
    public void loadUserActivities(){
        Logger.d("加载数据");
        Logger.d("CampaignId == "+view.getCampaignId());
        // ActivityListReloadSubscriber handles the reply and also calls activityListSuccess.
        subscription = ApiService.getInstance2()
                .getActivityListPage("Bearer "+view.getToken(),view.getCampaignId(),view.getPage(),view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new ActivityListReloadSubscriber(this));
    }

    public void loadNextUserPage() {
        // The same bound check as in loadNextPage: nothing is sent once getPage() is at or above
        // getMaxPage().
        if (view.getPage() >= view.getMaxPage()) {
            view.onLoadComplete();
        } else {
            subscription = ApiService.getInstance2()
                    .getActivityListPage("Bearer " + view.getToken(), view.getCampaignId(), view.getPage()+1, view.getPageSize())
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new UserActivityNextPageSubscriber(this));
        }
    }

    /**
     * Always fetches page 1, and the result arrives through replaceActivityList, not
     * activityListSuccess.
     */
    public void refreshUserActivities() {
        subscription = ApiService.getInstance2()
                .getActivityListPage("Bearer " + view.getToken(), view.getCampaignId(), 1, view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new ReplaceActivityListSubscriber(this));
    }

    public void refreshActivities() {
        // Asks for page 1 with the current sort order, and ReplaceActivityListReloadSubscriber
        // sends the reply to replaceActivityList.
        subscription = ApiService.getInstance2()
                .getActivityList("Bearer " + view.getToken(), view.getCampaignId(), view.getSortOrder(), 1, view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new ReplaceActivityListReloadSubscriber(this));
    }

    @Override
    public void detach() {

    }

    @Override
    public void follow(String id, int pos) {
        // RequestFactory wraps the id in a request body, while unfollow passes the id directly.
        RequestFollowUser requestBody = RequestFactory.buildFollowUserRequest(id);
        subscription = ApiService.getInstance2()
                .followUser("Bearer "+view.getToken(), requestBody)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new FollowSubscriber(this, pos));
    }

    @Override
    public void unfollow(String id, int pos) {
        // Sends the raw id as an argument rather than a request body.
        subscription = ApiService.getInstance2()
                .unfollowUser("Bearer "+view.getToken(),id)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new UnfollowSubscriber(this, pos));
    }

    @Override
    public void like(String id, int pos) {
        // The id goes inside a request body built by RequestFactory.
        RequestLike requestBody= RequestFactory.buildLikeRequest(id);
        subscription = ApiService.getInstance2()
                .like("Bearer "+view.getToken(),requestBody)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new LikeSubscriber(this, pos));

    }

    @Override
    public void unlike(String id, int pos) {
        // Sends the raw id, as unfollow and uncollect also do.
        subscription = ApiService.getInstance2()
                .unlike("Bearer "+view.getToken(), id)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new UnlikeSubscriber(this, pos));

    }

    @Override
    public void collect(String id, int pos) {

        // Collecting sends a request body, while uncollect passes the id alone.
        RequestCollection requestBody = RequestFactory.buildCollectionRequest(id);
        subscription = ApiService.getInstance2()
                .collect("Bearer "+view.getToken(), requestBody)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new CollectSubscriber(this, pos));

    }

    @Override
    public void uncollect(String id, int pos) {
        // UncollectSubscriber returns pos to the view with the reply.
        subscription = ApiService.getInstance2()
                .uncollect("Bearer "+view.getToken(),id)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new UncollectSubscriber(this, pos));

    }




}
