/*
 * Loads the paged group list. The token, current page and page size are read from the view on each
 * call, and replies go through GroupListCallback or MoreGroupListCallback to the shared view
 * field. The page number lives in the view; this presenter never changes it.
 */
package com.alretix.china_ad.service.http.interaction;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;

public class GroupListPresenter implements GroupListContract.Presenter {
    /**
     * Package-private so both list callbacks can reach the view as presenter.view.
     */
    GroupListContract.View2 view;
    private rx.Subscription disposable;
    private Context context;

    public GroupListPresenter(GroupListContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadGroupList() {
        // Requests the page the view currently reports, not necessarily page 1.
        disposable = ApiService.getInstance2()
                .getGroupList("Bearer " + view.getToken(),
                        view.getCurrentPage(), view.getPageSize())
                .compose(RxSchedulers.<ResponseGroupList>ioMainTransformer())
                .subscribe(new GroupListCallback(this));

    }

    /**
     * 上拉刷新圈子列表
     */
    @Override
    public void loadMoreGroupList() {
        // With page 1 of 3 this requests page 2. With page 3 of 3 nothing is sent and the view
        // receives no callback at all, so it must itself detect that it has reached the end.
        if (view.getCurrentPage()<view.getPageCount()){
            disposable = ApiService.getInstance2()
                    .getGroupList("Bearer " + view.getToken(),
                            view.getCurrentPage()+1,view.getPageSize())
                    .compose(RxSchedulers.<ResponseGroupList>ioMainTransformer())
                    .subscribe(new MoreGroupListCallback(this));
        }
    }

    @Override
    public void detach() {

    }
}
