/*
 * Loads the user's focus groups through getMyFocusGroups with three page choices: the view's
 * current page, the next page while one is left, or page 1 for refresh. Each choice has its own
 * subscriber, and only the refresh one replaces the list. The subscription field keeps only the
 * latest request, which onDestroy cancels.
 */
package com.alretix.china_ad.service.http.presenter2;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusGroup;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;

public class FocusGroupPresenter implements FocusGroupContract.Presenter {
    /**
     * Package-visible so the FocusGroup* subscribers can reach the view.
     */
    FocusGroupContract.View view;
    private Context context;
    private rx.Subscription subscription;

    public FocusGroupPresenter(FocusGroupContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadGroups() {
        // The first load uses getPage as reported, so a view starting at page 1 gets the first
        // page.
        subscription = ApiService.getInstance2().getMyFocusGroups(
                "Bearer " + view.getToken(),
                view.getMemberId(), view.getPage(), view.getPageSize())
                .compose(RxSchedulers.<ResponseMyFocusGroup>ioMainTransformer())
                .subscribe(new FocusGroupSubscriber(this));
    }

    @Override
    public void loadMoreGroups() {
        // request the next page while one is left, else tell the view there is no more
        if(view.getPage() < view.getTotalPage()) {
            // Example: page 2 of 5 requests page 3; page 5 of 5 calls onNoMoreData without a
            // request.
            subscription = ApiService.getInstance2().getMyFocusGroups(
                    "Bearer " + view.getToken(),
                    view.getMemberId(), view.getPage() + 1, view.getPageSize())
                    .compose(RxSchedulers.<ResponseMyFocusGroup>ioMainTransformer())
                    .subscribe(new FocusGroupPageSubscriber(this));
        } else {
            view.onNoMoreData();
        }
    }

    @Override
    public void refreshGroups() {
        // Page 1 is fixed, and FocusGroupRefreshSubscriber routes the result to replaceGroups.
        subscription = ApiService.getInstance2().getMyFocusGroups(
                "Bearer " + view.getToken(),
                view.getMemberId(), 1, view.getPageSize())
                .compose(RxSchedulers.<ResponseMyFocusGroup>ioMainTransformer())
                .subscribe(new FocusGroupRefreshSubscriber(this));
    }

    @Override
    public void onDestroy() {
        // Earlier requests overwritten in the field are not cancelled here.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
