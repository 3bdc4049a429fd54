/*
 * Runs the group detail screen's requests through ApiService.getInstance2(). Each request reads
 * the token, group id and paging numbers from the view when it is made. Each request has its own
 * Subscriber in this package, which calls back into the shared view field. The presenter keeps no
 * paging state of its own; the current page and the page count are always read from the view.
 */
package com.alretix.china_ad.service.http.interaction;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.commonEntity.Category;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseFocusGroup;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowGroup;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;
import com.orhanobut.logger.Logger;

/**
 * 圈子详细页面逻辑
 */
public class GroupDetailPresenter implements GroupDetailContract.Presenter {
    /**
     * Package-private so the callback classes in this package reach the view as presenter.view.
     */
    GroupDetailContract.View2 view;
    /**
     * Every request overwrites this field, so it always refers to the most recently started one.
     */
    private rx.Subscription disposable;
    public GroupDetailPresenter(GroupDetailContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadGroupFocus() {
        // The group id from the view goes into a request body built by RequestFactory; the reply
        // reaches focusSuccess through FocusGroupCallback.
        disposable = ApiService.getInstance2()
                .focusGroup("Bearer " + view.getToken(), RequestFactory.buildFocusGroupRequest(view.getGroupId()))
                .compose(RxSchedulers.<ResponseFocusGroup>ioMainTransformer())
                .subscribe(new FocusGroupCallback(this));

    }

    @Override
    public void likePainting(String paintingId,final int position) {

        // The like result comes back through the callback with the like id from the response.
        RequestLike requestLike = RequestFactory.buildLikeRequest(paintingId);
        disposable = ApiService.getInstance2()
                .like("Bearer " + view.getToken(), requestLike)
                .compose(RxSchedulers.<ResponseLike>ioMainTransformer())
                .subscribe(new LikeGroupResultCallback(this, position));

    }
    @Override
    public void unlikePainting(String likeId, final int position) {

        // likeId is the id that likeSuccess handed to the view, not the painting id. The reply
        // carries only the position back, through unLikeSuccess.
        disposable = ApiService.getInstance2()
                .unlike("Bearer " + view.getToken(), likeId)
                .compose(RxSchedulers.<ResponseUnLike>ioMainTransformer())
                .subscribe(new UnlikeGroupResultCallback(this, position));
    }

    /**
     * 加载圈子信息
     */
    @Override
    public void loadGroupInfo() {
        // The group id is passed directly; the returned Category is forwarded whole to
        // resultGroupInfoSuccess.
        disposable = ApiService.getInstance2()
                .getCategory("Bearer " + view.getToken(), view.getGroupId())
                .compose(RxSchedulers.<Category>ioMainTransformer())
                .subscribe(new GroupInfoCallback(this));
    }
     /*加载圈子作品列表*/
    @Override
    public void loadPaintings() {

        // Logs the group id before the request, which makes it easy to see which group a page load
        // targeted.
        Logger.d(view.getGroupId());
        // Fetches the page the view currently reports, unlike refreshPaintings, which always asks
        // for page 1.
        disposable = ApiService.getInstance2()
                .getPaintingList("Bearer " + view.getToken(),
                        view.getGroupId(), view.getCurrentPage(), view.getPageSize())
                .compose(RxSchedulers.<PaintingList>ioMainTransformer())
                .subscribe(new PaintingListCallback(this));

    }

    @Override
    public void loadMorePaintings() {
        // With page 2 of 3 this requests page 3; with page 3 of 3 no request is sent and the view
        // is told notData. Nothing here advances the page number, so the view must do so when
        // results arrive.
        if (view.getCurrentPage() < view.getPageCount()) {
            disposable = ApiService.getInstance2()
                    .getPaintingList("Bearer " + view.getToken(),
                            view.getGroupId(), view.getCurrentPage() + 1, view.getPageSize())
                    .compose(RxSchedulers.<PaintingList>ioMainTransformer())
                    .subscribe(new MorePaintingCallback(this));
        } else {
            view.notData();
        }
    }

    @Override
    public void refreshPaintings() {
        // Always requests page 1 with the view's page size, and reports through refreshSuccess so
        // the view can tell a refresh apart from a page load.
        disposable = ApiService.getInstance2()
                .getPaintingList("Bearer " + view.getToken(),
                        view.getGroupId(), 1, view.getPageSize())
                .compose(RxSchedulers.<PaintingList>ioMainTransformer())
                .subscribe(new RefreshPaintingCallback(this));

    }

    @Override
    public void unfollowGroup(String joinId) {

        // The join id comes from the argument, not from the view.
        disposable = ApiService.getInstance2()
                .unfollowGroup("Bearer " + view.getToken(), joinId)
                .compose(RxSchedulers.<ResponseUnFollowGroup>ioMainTransformer())
                .subscribe(new UnfollowGroupCallback(this));

    }

    @Override
    public void detach() {
        // Disposes only if the reference is present and still subscribed, then drops it so a second
        // detach does nothing.
        if (disposable != null && !disposable.isUnsubscribed()) {
            disposable.unsubscribe();
            disposable = null;
        }

    }
}
