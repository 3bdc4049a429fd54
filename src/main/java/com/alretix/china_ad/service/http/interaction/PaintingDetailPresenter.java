/*
 * Drives a painting detail screen. Each public action reads its inputs from the view, sends one
 * request through ApiService.getInstance2 with a "Bearer " token header, composes
 * RxSchedulers.ioMainTransformer, and subscribes a dedicated subscriber that calls back into the
 * view. The subscribers share state with the presenter through the package-private view and
 * memberId fields. deleteWork relies on loadPaintingDetail having succeeded first, because only
 * PaintingDetailSubscriber sets memberId.
 */
package com.alretix.china_ad.service.http.interaction;

import android.content.Context;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.requestEntity.RequestAddComment;
import com.alretix.china_ad.service.http.requestEntity.RequestCollection;
import com.alretix.china_ad.service.http.requestEntity.RequestFollowUser;
import com.alretix.china_ad.service.http.requestEntity.RequestLike;
import com.alretix.china_ad.service.http.requestEntity.RequestReport;

import rx.Subscription;

public class PaintingDetailPresenter implements PaintingDetailContract.Presenter {
    /**
     * Holds only the latest request, since each action overwrites it. detach therefore cancels
     * only that one, and earlier requests still in flight run to completion.
     */
    private Subscription subscription;

    /**
     * Package-private so the subscribers in this package can call back into the view.
     */
    PaintingDetailContract.View2 view;
    private Context context;
    /**
     * Member id copied from the loaded painting's attributes by PaintingDetailSubscriber. It is
     * null until that response arrives.
     */
    String memberId;

    public PaintingDetailPresenter(PaintingDetailContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void detach() {
        // After a second call, or after the request has already unsubscribed, this check makes
        // detach do nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            // Dropped so the presenter no longer refers to the cancelled request.
            subscription = null;
        }
    }

    @Override
    public void deleteWork() {
        // The path nests the painting under its author: member id first, then painting id.
        subscription = ApiService.getInstance2().deleteWork("Bearer " + view.getToken(), memberId, view.getPaintId())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new DeleteWorkSubscriber(this));
    }

    @Override
    public void report() {
        // The report body is nested three levels deep: data carries the type "complaints" and
        // holds attributes that carry the painting id. Each inner level is filled before it is
        // attached to the one above.
        RequestReport requestReport = new RequestReport();
        RequestReport.DataBean dataBean = new RequestReport.DataBean();
        RequestReport.DataBean.AttributesBean attributesBean = new RequestReport.DataBean.AttributesBean();
        attributesBean.setPainting_id(view.getPaintId());
        dataBean.setAttributes(attributesBean);
        dataBean.setType("complaints");
        requestReport.setData(dataBean);

        subscription = ApiService.getInstance2().report("Bearer " + view.getToken(), requestReport)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new ReportPaintingSubscriber(this));
    }

    @Override
    public void loadPaintingDetail() {
        // Its subscriber records memberId as well as updating the view, so this call is what makes
        // deleteWork's member id available.
        subscription = ApiService.getInstance2().getPaintDetail("Bearer " + view.getToken(),
                view.getPaintId())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new PaintingDetailSubscriber(this));
    }

    /**
     * Voting uses ApiService.vote with only the painting id. Failures are only logged by
     * VoteSubscriber.
     */
    @Override
    public void vote() {
        subscription = ApiService.getInstance2().vote("Bearer " + view.getToken(),
                view.getPaintId())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new VoteSubscriber(this));
    }

    @Override
    public void loadComments() {
        // Uses the view's current page as is, whereas loadMoreComments asks for the page after it.
        subscription = ApiService.getInstance2().getCommentList("Bearer " + view.getToken(),
                view.getPaintId(),
                view.getCurrentPage(),
                view.getPageSize())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new LoadCommentsSubscriber(this));
    }

    @Override
    public void follow(String target_id) {
        // The target id comes from the caller, not from the view, and RequestFactory wraps it into
        // the request body.
        RequestFollowUser requestFollowUser = RequestFactory.buildFollowUserRequest(target_id);
        subscription = ApiService.getInstance2().followUser("Bearer " + view.getToken(), requestFollowUser)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new FollowUserSubscriber(this));
    }

    @Override
    public void unfollow(String follow_id) {
        // Unfollowing sends no body; the given id is passed straight to the API call.
        subscription = ApiService.getInstance2().unfollowUser("Bearer " + view.getToken(), follow_id)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new UnfollowUserSubscriber(this));
    }

    @Override
    public void like() {
        // The like body carries the current painting id, and LikeDetailSubscriber passes the whole
        // response to the view.
        RequestLike requestLike = RequestFactory.buildLikeRequest(view.getPaintId());
        subscription = ApiService.getInstance2().like("Bearer " + view.getToken(), requestLike)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new LikeDetailSubscriber(this));
    }

    @Override
    public void unlike() {
        // Unliking sends the id of the existing like from getLikeDataId, not the painting id.
        subscription = ApiService.getInstance2().unlike("Bearer " + view.getToken(), view.getLikeDataId())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new UnlikeDetailSubscriber(this));
    }

    @Override
    public void collect() {
        // The collection body carries the painting id, in the same way as like.
        RequestCollection starRequest = RequestFactory.buildCollectionRequest(view.getPaintId());
        subscription = ApiService.getInstance2().collect("Bearer " + view.getToken(), starRequest)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new CollectPaintingSubscriber(this));

    }

    @Override
    public void uncollect() {
        // Uncollecting sends the id of the existing collection from getStarDataId, not the
        // painting id.
        subscription = ApiService.getInstance2().uncollect("Bearer " + view.getToken(), view.getStarDataId())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new UncollectPaintingSubscriber(this));
    }

    @Override
    public void loadMoreComments() {
        // With page 2 of 5 this requests page 3; at page 5 of 5 nothing is sent and the view gets
        // notData. A page count of 0 also leads straight to notData.
        if (view.getCurrentPage() < view.getPageCount()) {
            subscription = ApiService.getInstance2().getCommentList("Bearer " + view.getToken(),
                    view.getPaintId(),
                    view.getCurrentPage() + 1,
                    view.getPageSize())
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new LoadMoreCommentsSubscriber(this));
        } else view.notData();
    }

    @Override
    public void addComment() {
        // The text is read from the view at call time, and the painting id is passed to the API
        // alongside the body rather than inside it.
        RequestAddComment requestAddComment = RequestFactory.buildCommentRequest(view.getContent());
        subscription = ApiService.getInstance2().addComment("Bearer " + view.getToken(),
                view.getPaintId(),
                requestAddComment)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new AddCommentSubscriber(this));
    }

}
