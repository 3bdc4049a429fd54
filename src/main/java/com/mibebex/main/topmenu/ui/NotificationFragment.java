/*
 * Shows a paged list of notifications with pull-to-refresh, an empty-state view and follow
 * toggling on rows. onCreateView binds the views, builds the presenter, requests the first page
 * when the network check passes, and then sets up the list. The presenter reads the token and
 * paging values through the getters. It answers with onLoadSuccess for pages that add to the list,
 * onRefreshSuccess for a fresh list, onNoMoreData, showError, or follow and unfollow results for a
 * row position. The page callbacks share showNotifications, which toggles the empty view, stops
 * the spinner, stores page numbers from the response meta and hands the data to the adapter.
 */
package com.mibebex.main.topmenu.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseNotification;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.social.FollowContract;
import com.alretix.china_ad.service.http.social.NotificationsPresenterImpl;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.topmenu.adapter.NotificationAdapter;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

/**
 * 通知fragment
 */

public class NotificationFragment extends BaseFragment implements FollowContract.FollowView {
    NotificationAdapter adapter;


    @Bind(R.id.fragment_notificatioin_recycleview)
    RecyclerView recyclerView;
    @Bind(R.id.fragment_notificatioin_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.fragment_noticefication_empty)
    LinearLayout empty;

    /**
     * Overwritten from each response's meta, so it holds the last page received.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Stays 0 until a page has arrived.
     */
    private int totalPages = 0;
    FollowContract.FollowPresenter presenter;


    /**
     * Set true after any page or error, false once the presenter signals no more data.
     */
    boolean loaded = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root and not attached; the fragment manager attaches the returned
        // view.
        View contentView = inflater.inflate(R.layout.fragment_noticefication, null, false);
        ButterKnife.bind(this, contentView);

        // The adapter is constructed with this presenter in setupRecyclerView, so the presenter
        // must exist first.
        presenter = new NotificationsPresenterImpl(getActivity(), this);
        // The first load is requested before the list is set up; every callback below uses
        // adapter, which exists only once setupRecyclerView has run a few lines later.
        if (FormValidator.checkNetwork(getActivity())) {
            presenter.loadNotifications();
        }


        setupRecyclerView();

        return contentView;
    }


    /**
     * Unlike the message list, no divider decoration is added here.
     */
    private void setupRecyclerView() {
        adapter = new NotificationAdapter(getActivity(), presenter);
        //设置刷新的颜色
        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipe.setOnRefreshListener(NotificationRefreshListener.of(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        final NotificationScrollListener listener = new NotificationScrollListener(this);
        recyclerView.addOnScrollListener(listener);

    }


    /**
     * Offline, the spinner is stopped directly, because no presenter callback will come to stop
     * it.
     */
    final void refresh() {
        if (FormValidator.checkNetwork(getActivity())) {
            presenter.refreshNotifications(); //加载数据
        } else {
            stopRefreshing();
        }
    }


    /**
     * swipe is null after onDestroyView, while presenter callbacks may still arrive.
     */
    private void stopRefreshing() {
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    /**
     * Unbinding nulls the view fields that stopRefreshing and showNotifications check.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public String getToken() {
        // The saved token is decoded on each call, with an empty string as the default when none
        // is stored.
        return TokenUtil.decode(PreferenceUtils.get(getActivity(), "token", ""));
    }


    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public int getTotalPages() {
        return totalPages;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    /**
     * The row at the given position is updated with no follow id and a false state.
     */
    @Override
    public void onUnfollowSuccess(ResponseUnFollowUser response, int position) {
        Logger.d("取消关注成功");
        adapter.updateFollowState(null, position, false);
    }

    @Override
    public void onFollowSuccess(ResponseFollowUser response, int position) {
        // The new follow id comes from the response data and is stored on the row with a true
        // state; a null data object would fail here.
        String followId = response.getData().getId();
        adapter.updateFollowState(followId, position, true);
        Logger.d("关注成功");
    }


    /**
     * Keeps the shown list and only ends the loading state.
     */
    @Override
    public void showError(String error) {
        loaded = true;
        stopRefreshing();
    }


    @Override
    public void onNoMoreData() {
        // No further page: blocks more loads and hides the footer.
        loaded = false;
        adapter.setFootVisible(false);
    }

    @Override
    public void onLoadSuccess(ResponseNotification response) {
        // The first page and each further page are rendered without clearing the data already
        // shown.
        showNotifications(response);
    }

    /**
     * 加载成功
     */
    @Override
    public void onRefreshSuccess(ResponseNotification response) {
        // On refresh the old data is cleared and the footer hidden before the new page is set.
        adapter.clearData();
        adapter.setFootVisible(false);
        showNotifications(response);
    }

    /**
     * Takes Object and casts, so any argument that is not a ResponseNotification throws
     * ClassCastException; both callers pass one.
     */
    private void showNotifications(Object response) {
        ResponseNotification dynamicResponse = (ResponseNotification) response;
        // With the views unbound, the visibility step is skipped but the state and adapter are
        // still updated.
        if (recyclerView != null && empty != null) {
            // A null or zero-size data list shows the empty view instead of the list.
            if (dynamicResponse.getData() == null || dynamicResponse.getData().size() == 0) {
                recyclerView.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
            }
        }
        loaded = true;
        stopRefreshing();

        // E.g. meta with current_page 3 and total_pages 3 makes getCurrentPage equal
        // getTotalPages.
        currentPage = dynamicResponse.getMeta().getCurrent_page();
        totalPages = dynamicResponse.getMeta().getTotal_pages();
        // Called for every page, including empty ones, after visibility is chosen.
        adapter.setNotifications(dynamicResponse);
    }
}
