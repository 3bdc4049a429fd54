/*
 * Wires a toolbar, a swipe-refresh layout and a two-column grid to GroupListPresenter, which reads
 * its paging through the View2 getters. resultSuccess takes the page number and page total from
 * the response meta and appends the groups; resultFail only stops the spinners. hasMoreData is set
 * again by both results and gates the scroll listener, so only one next-page request is out at a
 * time. A pull-down resets the paging fields and clears the adapter.
 */
package com.mibebex.main.home.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.interaction.GroupListContract;
import com.alretix.china_ad.service.http.interaction.GroupListPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;
import com.mibebex.R;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.home.adapter.GroupListAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

/**
 * Paged two-column grid of all painting groups; a tap on a group opens its detail.
 */
public class GroupListActivity extends BaseActivity implements GroupListContract.View2 {
    Toolbar toolbar;
    SwipeRefreshLayout swipe;
    RecyclerView recyclerView;

    GroupListAdapter adapter;
    GroupListContract.Presenter loader;
    /**
     * Cleared by the scroll listener when it asks for the next page and set again when a page or an
     * error arrives; while it is false no further page is asked for.
     */
    boolean hasMoreData = true;

    /**
     * Reset to 1 on refresh and replaced by the meta's current page after each success.
     */
    private int currentPage = 1;
    /**
     * Groups per page, as reported to the presenter; never changed.
     */
    private int pageSize = 20;
    /**
     * Total pages from the last meta; 0 until the first page arrives and again after a refresh.
     */
    private int pageCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar);
        setContentView(R.layout.activity_hot_group);
        toolbar = (Toolbar) findViewById(R.id.activity_hot_group_toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.activity_hot_group_recycleview);
        swipe = (SwipeRefreshLayout) findViewById(R.id.activity_hot_group_swipe);
        // The presenter gets this activity as both its context and its view, and it must exist
        // before setupList hands it to the adapter.
        loader = new GroupListPresenter(this, this);
        setupToolbar();
        setupList();

        // Offline, the first page is not requested and the grid stays empty until a pull-down.
        if (FormValidator.checkNetwork(this)) {
            swipe.setRefreshing(true);
            loader.loadGroupList();
        }
    }

    private void setupToolbar() {
        toolbar.setTitle(getStr(R.string.main_home_group));
        toolbar.setNavigationOnClickListener(new GroupListBackClickListener(this));
    }

    private void setupList() {
        adapter = new GroupListAdapter(this, loader);
        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipe.setOnRefreshListener(GroupListRefreshListener.create(this));
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        // The span lookup is set before the manager goes to the RecyclerView, so the first layout
        // already uses it.
        manager.setSpanSizeLookup(new GroupListSpanSizeLookup(this, manager));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new GroupListScrollListener(this));
    }

    /**
     * Starts again from the first page; the adapter asks the presenter for it once it is cleared.
     */
    void onSwipeRefresh() {
        if (FormValidator.checkNetwork(this)) {
            currentPage = 1;
            pageCount = 0;
            hasMoreData = true;
            // Unlike in the offline branch, the spinner keeps running here and stops when the
            // reload's result arrives.
            adapter.clearGroups();
        } else {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public String getToken() {
        // The stored token is read and decrypted on every call, so each request uses the current
        // preference.
        return TokenUtil.decrypt(PreferenceUtils.getString(this, "token", ""));
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void resultSuccess(ResponseGroupList groupList) {
        // Paging follows the server's meta rather than a local counter. For example, current_page
        // 3 with total_pages 7 leaves currentPage at 3 and pageCount at 7.
        currentPage = groupList.getMeta().getCurrent_page();
        pageCount = groupList.getMeta().getTotal_pages();
        hasMoreData = true;
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        // The loading footer is hidden on success and failure alike, before any groups are added.
        adapter.setShowFooter(false);
        // A response with null data still updates paging and stops the spinners, but adds no rows.
        if (groupList.getData() != null) {
            adapter.addGroups(groupList);
        }
    }

    @Override
    public void resultFail(String result) {
        // Opened again so a later scroll can retry; currentPage is not changed on failure, so the
        // same page is asked for again.
        hasMoreData = true;
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        adapter.setShowFooter(false);
    }
}
