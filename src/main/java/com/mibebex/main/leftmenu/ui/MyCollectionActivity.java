/*
 * Builds the views, a CollectionPresenterImpl with this activity as its view, and a
 * CollectionAdapter that shares the same presenter, then loads the current page if online. The
 * presenter reads paging and identity through the getters and answers through resultSuccess,
 * refreshSuccess, resultFail, notData and unCollectionSuccess. refreshSuccess clears the adapter
 * and then reuses resultSuccess. The empty label follows the adapter's item count after each load
 * and each removal. onDestroy releases the presenter.
 */
package com.mibebex.main.leftmenu.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.presenter.CollectionContract;
import com.alretix.china_ad.service.http.presenter.CollectionPresenterImpl;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.leftmenu.adapter.CollectionAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

/**
 * "My collections" from the drawer: the signed-in member's starred paintings in a grid, page by
 * page, with pull-to-refresh. Removing a star takes the painting off the list.
 */
public class MyCollectionActivity extends BaseActivity implements CollectionContract.CollectionView {

    Toolbar toolbar;
    SwipeRefreshLayout swipe;
    RecyclerView recyclerView;
    TextView empty;

    CollectionAdapter adapter;
    CollectionContract.CollectionPresenter presenter;

    /**
     * Starts at 1 and is overwritten by the response meta after each success.
     */
    private int currentPage = 1;
    /**
     * Total pages from the last meta; 0 until the first page arrives.
     */
    private int totalPages = 0;
    private int pageSize = 20;
    /** Cleared while a next-page request is out, set again by its answer. */
    boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_my_collection);
        toolbar = (Toolbar) findViewById(R.id.activity_my_collection_toolbar);
        swipe = (SwipeRefreshLayout) findViewById(R.id.activity_my_collection_swipe);
        recyclerView = (RecyclerView) findViewById(R.id.activity_my_collection_recyclerview);
        empty = (TextView) findViewById(R.id.activity_my_collection_empty);

        toolbar.setNavigationOnClickListener(v -> ActivityStack.getInstance().finishActivity(this));
        presenter = new CollectionPresenterImpl(this, this);
        adapter = new CollectionAdapter(this, presenter);
        // The scroll listener is added after the grid and adapter are in place.
        AppUtil.setupGridLayout(this, recyclerView, adapter);
        recyclerView.addOnScrollListener(new LoadMoreListener());
        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipe.setOnRefreshListener(this::refresh);
        // Offline, nothing loads until a pull-down, and that pull-down also stops at once while
        // offline.
        if (FormValidator.checkNetwork(this)) {
            presenter.loadCurrentPage();
        }
    }

    final void refresh() {
        if (FormValidator.checkNetwork(this)) {
            // The presenter does the reset, and its answer goes to refreshSuccess. The old rows
            // are cleared only then, so they stay visible while the reload runs.
            presenter.refresh();
        } else {
            // Stops the spinner that the pull gesture started, since no answer will come.
            swipe.setRefreshing(false);
        }
    }

    @Override
    public int getPageCount() {
        return totalPages;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public String getToken() {
        return TokenUtil.decode(PreferenceUtils.getString(this, "token", ""));
    }

    @Override
    public String getId() {
        // The collections listed always belong to the signed-in user from UserManager.
        return UserManager.getInstance().getUserId();
    }

    @Override
    public void refreshSuccess(ResponseCollectionList body) {
        // Clearing first and then calling resultSuccess makes the refreshed page replace the old
        // rows instead of being appended to them.
        adapter.clearData();
        resultSuccess(body);
    }

    @Override
    public void resultSuccess(ResponseCollectionList body) {
        // Without meta, the paging values stay as they were, but the items are still added.
        if (body.getMeta() != null) {
            currentPage = body.getMeta().getCurrent_page();
            totalPages = body.getMeta().getTotal_pages();
        }
        adapter.addCollections(body);
        // Set after every success, including the last page; notData is what clears it again.
        hasMore = true;
        stopRefreshing();
        showEmptyIfNoData();
    }

    @Override
    public void resultFail(String errorMessage) {
        // Opened again so a later scroll retries; currentPage is unchanged after a failure.
        hasMore = true;
        stopRefreshing();
    }

    @Override
    public void unCollectionSuccess(int position) {
        // Removes the row named by the position that was sent with unCollect.
        adapter.removeItem(position);
        showEmptyIfNoData();
    }

    @Override
    public void notData() {
        // Stops further requests and hides the footer, so after the last page the scroll listener
        // no longer shows it.
        hasMore = false;
        adapter.setShowFoot(false);
    }

    private void stopRefreshing() {
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    private void showEmptyIfNoData() {
        if (empty != null) {
            // Runs after each load and each removal, so removing the last collected painting shows
            // the label at once.
            empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the footer on downward scrolls and asks for the next page once the last row is in view.
     */
    class LoadMoreListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            // Only downward scrolls count, so scrolling back up never shows the footer or asks for
            // a page.
            if (dy > 0) {
                if (hasMore) {
                    adapter.setShowFoot(true);
                }
                // Fires when the last visible position is the last item, for example position 19
                // of 20 items. hasMore is cleared before the request so further scroll events do
                // not send a second one.
                if (AppUtil.findLastVisiblePosition(view) + 1 == adapter.getItemCount() && hasMore) {
                    if (FormValidator.checkNetwork(MyCollectionActivity.this)) {
                        hasMore = false;
                        presenter.loadNextPage();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity runs its own teardown.
        presenter.release();
        super.onDestroy();
    }
}
