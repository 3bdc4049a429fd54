/*
 * Runs the poll screen's requests through ApiService.getInstance2() with a Bearer token from the
 * view, and a dedicated subscriber class routes each reply back to the view. loadData fetches the
 * view's current page, loadMore the next page, and refresh page 1 to replace the list. vote sends
 * a vote for an id and returns the row position with the reply. All paging state stays in the
 * view, and this class only reads it.
 */
package com.alretix.china_ad.service.http.callback;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.orhanobut.logger.Logger;

import rx.Subscription;

/**
 * Each request replaces subscription, and detach unsubscribes the one that is current at that
 * time.
 */
public class PollPresenter implements PollContract.PollPresenterContract{

    /**
     * Package-private so that the poll subscriber classes can call the view.
     */
    PollContract.PollView view;
    private Subscription subscription;

    private Context context;

    public PollPresenter(PollContract.PollView view, Context context){
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadData(){
        Logger.d("加载数据");
        Logger.d("CampaignId == "+view.getCampaignId());
        // PollActivityListSubscriber logs the reply and then calls activityListSuccess.
        subscription = ApiService.getInstance2()
                .getActivityList("Bearer "+view.getToken(),view.getCampaignId(),view.getSortOrder(),view.getPage(),view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PollActivityListSubscriber(this));
    }

    @Override
    public void loadMore() {
        // With page 5 of a maximum of 5, paging ends through onLoadComplete; with page 4, page 5
        // is requested. The page is not advanced here.
        if (view.getPage() >= view.getMaxPage()) {
            view.onLoadComplete();
        } else {
            subscription = ApiService.getInstance2()
                    .getActivityList("Bearer " + view.getToken(), view.getCampaignId(), view.getSortOrder(), view.getPage() + 1, view.getPageSize())
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new PollActivityListQuietSubscriber(this));

        }
    }

    @Override
    public void refresh() {
        // Always asks for page 1, and the result goes to replaceActivityList.
        subscription = ApiService.getInstance2()
                .getActivityList("Bearer " + view.getToken(), view.getCampaignId(), view.getSortOrder(), 1, view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PollReplaceActivityListSubscriber(this));
    }

    @Override
    public void detach() {
        // The null check covers detach being called before any request has been made.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    @Override
    public void vote(String id,int pos) {
        // The vote goes through ApiService.vote with the id only. A failed vote is only logged and
        // never sent to the view.
        subscription = ApiService.getInstance2()
                .vote("Bearer "+view.getToken(),id)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PollVoteSubscriber(this, pos));
    }


}
