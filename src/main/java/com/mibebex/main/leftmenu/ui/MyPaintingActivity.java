/*
 * Pages through the signed-in member's published paintings with PaintingPresenterImpl, which reads
 * paging and identity from this view through the getters and answers through the callbacks. The
 * first page loads in onCreate. Pull-to-refresh starts again from the top, and refreshSuccess
 * clears the adapter before adding the new page. LoadMoreListener asks for the next page at the
 * end of the grid. The hasMore flag guards that request so only one is out at a time, and each
 * success, failure or empty answer decides whether scrolling may ask again.
 */
package com.mibebex.main.leftmenu.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.presenter.PaintingContract;
import com.alretix.china_ad.service.http.presenter.PaintingPresenterImpl;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.leftmenu.adapter.PaintingListAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

/**
 * "My paintings" from the drawer: the signed-in member's published paintings in a grid, page by
 * page, with pull-to-refresh and a like button on each.
 */
public class MyPaintingActivity extends BaseActivity implements PaintingContract.PaintingView {

    Toolbar toolbar;
    SwipeRefreshLayout swipe;
    RecyclerView recyclerView;
    TextView empty;

    PaintingListAdapter adapter;
    PaintingContract.PaintingPresenter presenter;

    /**
     * currentPage and totalPages start at 1 and 0 and are then taken from the meta block of each
     * answer; pageSize stays 20 and is only read by the presenter.
     */
    private int currentPage = 1;
    private int totalPages = 0;
    private int pageSize = 20;
    /** Cleared while a next-page request is out, set again by its answer. */
    boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_my_painting);
        toolbar = (Toolbar) findViewById(R.id.activity_my_painting_toolbar);
        swipe = (SwipeRefreshLayout) findViewById(R.id.activity_my_painting_swipe);
        recyclerView = (RecyclerView) findViewById(R.id.activity_my_painting_recyclerview);
        empty = (TextView) findViewById(R.id.activity_my_painting_empty);

        toolbar.setNavigationOnClickListener(v -> ActivityStack.getInstance().finishActivity(this));
        presenter = new PaintingPresenterImpl(this, this);
        adapter = new PaintingListAdapter(this, presenter);
        AppUtil.setupGridLayout(this, recyclerView, adapter);
        recyclerView.addOnScrollListener(new LoadMoreListener());
        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipe.setOnRefreshListener(this::refresh);
        // When the device is offline at start, nothing is requested, and the grid stays empty
        // until a pull-to-refresh made with network.
        if (FormValidator.checkNetwork(this)) {
            presenter.loadCurrentPage();
        }
    }

    final void refresh() {
        if (FormValidator.checkNetwork(this)) {
            presenter.refresh();
        } else {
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
        // The token is stored encoded and is decoded on each call.
        return TokenUtil.decode(PreferenceUtils.getString(this, "token", ""));
    }

    @Override
    public String getId() {
        return UserManager.getInstance().getUserId();
    }

    @Override
    public void refreshSuccess(PaintingList body) {
        adapter.clearData();
        resultSuccess(body);
    }

    @Override
    public void resultSuccess(PaintingList body) {
        // An answer without meta keeps the previous page numbers.
        if (body.getMeta() != null) {
            currentPage = body.getMeta().getCurrent_page();
            totalPages = body.getMeta().getTotal_pages();
        }
        adapter.addPaintings(body);
        // Restoring hasMore lets the next downward scroll to the end ask for another page.
        hasMore = true;
        stopRefreshing();
        // The empty label changes only on successful answers; a failure leaves it as it was.
        if (empty != null) {
            empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void resultFail(String errorMessage) {
        // A failure also restores hasMore, so scrolling to the end again retries the request.
        hasMore = true;
        stopRefreshing();
    }

    @Override
    public void notData() {
        // After notData, hasMore stays false until a later success, such as a refresh, sets it
        // again; meanwhile the footer stays hidden.
        hasMore = false;
        adapter.setShowFoot(false);
    }

    @Override
    public void likeSuccess(String id, int position) {
        adapter.updateLike(id, position, true);
    }

    @Override
    public void unLikeSuccess(int position) {
        adapter.updateLike(null, position, false);
    }

    private void stopRefreshing() {
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    /**
     * Shows the footer on downward scrolls and asks for the next page once the last row is in view.
     */
    class LoadMoreListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            if (dy > 0) {
                if (hasMore) {
                    adapter.setShowFoot(true);
                }
                // For example, with 20 items a last visible position of 19 gives 19 + 1 == 20 and
                // triggers the request.
                if (AppUtil.findLastVisiblePosition(view) + 1 == adapter.getItemCount() && hasMore) {
                    if (FormValidator.checkNetwork(MyPaintingActivity.this)) {
                        // hasMore is cleared before the call so that the scroll events that follow
                        // make no further requests until the presenter answers.
                        hasMore = false;
                        presenter.loadNextPage();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy.
        presenter.release();
        super.onDestroy();
    }
}
