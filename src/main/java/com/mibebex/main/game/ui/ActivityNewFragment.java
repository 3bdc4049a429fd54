/*
 * Acts as the second tab of ActivityActivity and as the view side of InteractionPresenterImpl.
 * onCreateView builds the presenter and a grid adapter, asks for the first page when the network
 * check passes, and receives results through the InteractionView callbacks. Paging state (current
 * page, total pages, hasMore) is refreshed from each response's meta and exposed through getPage,
 * getPageSize and getMaxPage. Follow, collection and like results update one adapter row by
 * position. An "activity_refresh" event from ActivityActivity.reload triggers a full refresh,
 * whose result replaces the list.
 */
package com.mibebex.main.game.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.callback.InteractionContract;
import com.alretix.china_ad.service.http.callback.InteractionPresenterImpl;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.game.adapter.ActivityNewAdapter;
import com.mibebex.main.topmenu.search.SearchEvent;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * "Latest" tab: a grid of activity entries loaded page by page, sorted by the value returned from
 * getSortOrder.
 */
public class ActivityNewFragment extends BaseFragment implements InteractionContract.InteractionView {

    @Bind(R.id.fragment_new_list)
    RecyclerView mRecyclerView;
    ActivityNewAdapter adapter;
    InteractionPresenterImpl presenter;
    private int currentPage = 1;
    /**
     * Six items per request; the select tab asks for twenty.
     */
    private int pageSize = 6;
    private int totalPages = 0;
    /**
     * A package-visible flag that is false only after onLoadComplete; every list result, refresh
     * result and failure sets it back to true.
     */
    boolean hasMore = true;

    public static ActivityNewFragment newInstance() {
        final Bundle args = new Bundle();
        final ActivityNewFragment fragment = new ActivityNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_activity_new, container, false);
        ButterKnife.bind(this,view);
        // This registration is paired with the unregister in onDestroyView, so the fragment
        // receives refresh events only while its view exists.
        EventBus.getDefault().register(this);
        presenter = new InteractionPresenterImpl(this,getActivity());
        adapter = new ActivityNewAdapter(getActivity(), presenter);
        //setupRecyclerView
        AppUtil.setupGridLayout(ActivityStack.getInstance().getCurrentActivity(), mRecyclerView, adapter);
        mRecyclerView.addOnScrollListener(new ActivityNewScrollListener(this));
        // Without a network connection the first page is not requested, and the list stays empty
        // until a later refresh finds a connection.
        if (FormValidator.checkNetwork(getActivity())){
            presenter.loadActivities();
        }
        return view;
    }
    /**
     * Receives the event that ActivityActivity.reload posts; the SearchEvent payload is not read.
     */
    @Subscriber(tag = "activity_refresh")
    public void refresh(final SearchEvent event) {
        Logger.d( "活动最新界面刷新");
        if (FormValidator.checkNetwork(getActivity())){
            presenter.refreshActivities();
        }
    }
    @Override
    public boolean canScroll(int direction) {
        // Returns false once the view is unbound, because mRecyclerView is null then.
        return null != mRecyclerView && mRecyclerView.canScrollVertically(direction);
    }

    @Override
    public void scrollBy(int dy, long duration) {
        if (null != mRecyclerView) {
            mRecyclerView.smoothScrollBy(0, dy);
        }
    }

    @Override
    public CharSequence getTitle(Resources resources) {
        // Uses the application context and ignores the resources argument.
        return MyApplication.getContext().getString(R.string.fragment_new_title);
    }

    @Override
    public String getFragmentTag() {
        // Must match the tag that ActivityActivity.getFragments looks up, or a restored fragment
        // is not reused.
        return "tag.ActivityNewFragment";
    }

    @Override
    public String getToken() {
        return TokenUtil.decode(PreferenceUtils.getString(getActivity(), "token", ""));
    }

    @Override
    public void resultFail(String msg) {
        // A failure leaves hasMore true, so an error does not block further loading.
        hasMore = true;
    }

    @Override
    public void activityListSuccess(ResponseActivitylist activityList) {
        // The server meta decides the paging numbers: a meta with current_page 2 and total_pages 5
        // makes getPage return 2 and getMaxPage return 5.
        currentPage = activityList.getMeta().getCurrent_page();
        totalPages = activityList.getMeta().getTotal_pages();
        hasMore = true;
        adapter.addData(activityList);
        Logger.d("活动数据获取成功");
    }

    @Override
    public void followSuccess(ResponseFollowUser follow ,int position) {
        Logger.d( "关注成功");
        // The id returned by the server is stored for that row together with true; the unfollow
        // path passes null and false.
        adapter.updateFollow(follow.getData().getId(),position,true);
    }

    @Override
    public void unfollowSuccess(ResponseUnFollowUser unFollow,int position) {
        Logger.d("取消关注成功");
        adapter.updateFollow(null,position,false);
    }

    @Override
    public void collectionSuccess(ResponseCollection collection,int position) {
        String id = collection.getData().getId();
        adapter.updateStar(id, position,true);
        Logger.d( "收藏成功");
        Logger.d("data Id"+id);
    }

    @Override
    public void uncollectionSuccess(ResponseUnCollection unCollection,int position) {
        adapter.updateStar(null, position,false);
        Logger.d( "取消收藏成功");
    }

    @Override
    public void likeSuccess(ResponseLike like,int position) {
        String id = like.getData().getId();
        adapter.updateLike(id,position,true);
        Logger.d( "点赞成功");
        Logger.d("data Id"+id);
    }

    @Override
    public void unlikeSuccess(ResponseUnLike unLike,int position) {
        adapter.updateLike(null,position,false);
        Logger.d("取消点赞成功");
    }

    @Override
    public int getPage() {
        return currentPage;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getMaxPage() {
        return totalPages;
    }

    @Override
    public String getCampaignId() {
        // Takes the same path substring as ActivityActivity's slug, read from the hosting
        // activity's Intent, so the fragment must be attached.
        return getActivity().getIntent().getData().getPath().substring(2);
    }

    @Override
    public String getSortOrder() {
        return "-created_at";
    }

    @Override
    public void onLoadComplete() {
        Logger.d("没有数据了");
        adapter.setFooterShown(false);
        hasMore = false;
    }

    @Override
    public void replaceActivityList(ResponseActivitylist activityList) {
        Logger.d( "比赛最新数据刷新成功");
        // A refresh restarts paging at page 1 and replaces the rows instead of appending them;
        // totalPages keeps its last value.
        currentPage = 1;
        hasMore = true;
        adapter.clearData();
        adapter.addData(activityList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets mRecyclerView to null, which canScroll and scrollBy test for.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
