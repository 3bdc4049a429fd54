/*
 * Acts as the first tab of ActivityActivity and as a view for InteractionPresenterImpl. It is
 * built like ActivityNewFragment but uses a vertical linear list, twenty items per page, and the
 * presenter's user-activity load and refresh calls. onCreateView binds the list, joins the event
 * bus, creates the presenter and adapter, and requests the first page if the network check passes;
 * onDestroyView undoes the binding and the bus registration. List results are appended and take
 * their paging numbers from the response meta, while a refresh result clears the adapter and
 * restarts at page 1.
 */
package com.mibebex.main.game.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.game.adapter.ActivitySelectAdapter;
import com.mibebex.main.topmenu.search.SearchEvent;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ActivitySelectFragment extends BaseFragment implements InteractionContract.InteractionView {

    ActivitySelectAdapter adapter;
    InteractionPresenterImpl presenter;
    @Bind(R.id.fragment_select_list)
    RecyclerView mRecyclerView;
    private int currentPage = 1;
    private int pageSize = 20;
    private int totalPages = 0;
    boolean hasMore = true;

    public static ActivitySelectFragment newInstance() {
        final Bundle args = new Bundle();
        final ActivitySelectFragment fragment = new ActivitySelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_activity_select, container, false);
        ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        presenter = new InteractionPresenterImpl(this,getActivity());
        adapter = new ActivitySelectAdapter(getActivity(), presenter);
        //setupRecyclerView
        mRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new ActivitySelectScrollListener(this));
        if (FormValidator.checkNetwork(getActivity())){
            // The first request uses loadUserActivities, not loadActivities as the latest tab
            // does.
            presenter.loadUserActivities();
        }
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Paired with the registration in onCreateView, so events stop arriving once the view is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Subscriber(tag = "activity_refresh")
    public void refresh(final SearchEvent event) {
        Logger.d("活动精选界面刷新");
        if (FormValidator.checkNetwork(getActivity())){
            presenter.refreshUserActivities();
        }
    }
    @Override
    public boolean canScroll(int direction) {
        // mRecyclerView is null after unbind, so this then reports false in both directions.
        return null != mRecyclerView && mRecyclerView.canScrollVertically(direction);
    }

    @Override
    public void scrollBy(int dy, long duration) {
        if (null != mRecyclerView) {
            // Only the vertical offset is applied, and the duration is unused.
            mRecyclerView.smoothScrollBy(0, dy);
        }
    }

    @Override
    public CharSequence getTitle(Resources resources) {
        return MyApplication.getContext().getString(R.string.fragment_select_title);
    }

    @Override
    public String getFragmentTag() {
        // ActivityActivity.getFragments finds an existing instance by this exact tag.
        return "tag.ActivitySelectFragment";
    }


    @Override
    public String getToken() {
        return TokenUtil.decode(PreferenceUtils.getString(getActivity(), "token", ""));
    }


    @Override
    public void resultFail(String msg) {
        // An error keeps hasMore true, which leaves further loading possible.
        hasMore = true;
    }

    @Override
    public void activityListSuccess(ResponseActivitylist activityList) {
        // Paging numbers come from the response meta: a meta reporting page 3 out of 4 makes
        // getPage return 3 and getMaxPage return 4.
        currentPage = activityList.getMeta().getCurrent_page();
        totalPages = activityList.getMeta().getTotal_pages();
        hasMore = true;
        adapter.addData(activityList);
        Logger.d( "活动数据获取成功");
    }

    @Override
    public void followSuccess(ResponseFollowUser follow, int position) {
        Logger.d( "关注成功");
        // Each success callback passes the adapter the server id (or null when undoing), the row
        // position and the new state.
        adapter.updateFollow(follow.getData().getId(),position,true);
    }

    @Override
    public void unfollowSuccess(ResponseUnFollowUser unFollow,int position) {
        Logger.d( "取消关注成功");
        adapter.updateFollow(null,position,false);
    }

    @Override
    public void collectionSuccess(ResponseCollection collection,int position) {
        String id = collection.getData().getId();
        adapter.updateStar(id, position, true);
        Logger.d( "收藏成功");
        Logger.d( "data Id"+id);
    }

    @Override
    public void uncollectionSuccess(ResponseUnCollection unCollection,int position) {
        adapter.updateStar(null, position, false);
        Logger.d( "取消收藏成功");
    }

    @Override
    public void likeSuccess(ResponseLike like, int position) {
        String id = like.getData().getId();
        adapter.updateLike(id,position, true);
        Logger.d( "点赞成功");
        Logger.d( "data Id"+id);
    }

    @Override
    public void unlikeSuccess(ResponseUnLike unLike,int position) {
        adapter.updateLike(null,position,false);
        Logger.d( "取消点赞成功");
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
        // Taken from the hosting activity's Intent path without its first two characters, matching
        // ActivityActivity's slug; getActivity() must be non-null here.
        return getActivity().getIntent().getData().getPath().substring(2);
    }

    @Override
    public String getSortOrder() {
        // Returns an empty sort value, where the latest tab returns "-created_at".
        return "";
    }

    @Override
    public void onLoadComplete() {
        Logger.d( "没有数据了");
        hasMore = false;
        // hasMore stays false until the next list result, refresh result or failure sets it back.
        adapter.setShowFooter(false);
    }

    @Override
    public void replaceActivityList(ResponseActivitylist activityList) {
        Logger.d( "活动精选数据刷新成功");
        // A refresh resets paging to page 1 and swaps in the new rows; totalPages keeps the value
        // from the previous list result.
        currentPage = 1;
        hasMore = true;
        adapter.clearData();
        adapter.addData(activityList);
    }
}
