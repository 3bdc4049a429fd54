/*
 * Shows a paged three-column grid of paintings with pull-to-refresh, plus buttons that open the
 * login and register screens. onCreate binds views, builds the presenter and adapter, configures
 * the grid, and asks the presenter for the first page when the network check passes. The presenter
 * calls back into this activity: a load appends its page to the adapter, while a refresh clears
 * the adapter first, and both stop the swipe spinner. Paging state (page size, current page, page
 * count) lives here and is read by the presenter through the getter methods.
 */
package com.mibebex.main.main.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.mvp.main.PaintingContract;
import com.alretix.china_ad.service.http.mvp.main.PaintingPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseSelectPainting;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.main.adapter.FirstAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FormValidator;

public class FirstActivity extends BaseActivity implements PaintingContract.PaintingView {
    @Bind(R.id.activity_first_log_image)
    ImageView activityFirstLogImage;
    @Bind(R.id.activity_first_log_recycleview)
    RecyclerView recycleView;
    @Bind(R.id.activity_first_log_login)
    Button login;
    @Bind(R.id.activity_first_log_register)
    Button register;
    @Bind(R.id.activity_first_swipe)
    SwipeRefreshLayout swipe;



    PaintingContract.PaintingPresenterView presenter;
    FirstAdapter adapter;
    private ItemDecoration itemDecoration;

    /**
     * pagerCount and currentPage are overwritten from the response meta on each successful load;
     * pagerSize stays at 20 and is only exposed through getPagerSize.
     */
    private int pagerSize = 20;
    private int pagerCount = 0;
    private int currentPage = 1;
    boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_first);
        // Binding must come before setupRecyclerView, which dereferences swipe, recycleView, login
        // and register.
        ButterKnife.bind(this);
        // The adapter has to exist before setupRecyclerView attaches it to the grid.
        initPresenterAndAdapter();
        setupRecyclerView();
        if (FormValidator.checkNetwork(this))
            presenter.loadPaintings();

    }


    private void initPresenterAndAdapter() {
        presenter = new PaintingPresenter(this, this);
        adapter = new FirstAdapter(this);
    }

    private void setupRecyclerView() {
        swipe.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipe.setOnRefreshListener(this::reloadData);
        GridLayoutManager layoutManager = new GridLayoutManager(
                recycleView.getContext(), 3, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new FootSpanSizeLookup(this, layoutManager));
        recycleView.setLayoutManager(layoutManager);
        // Drops a previous decoration so that running setup again does not stack spacing; on the
        // first call itemDecoration is still null.
        if (itemDecoration != null) recycleView.removeItemDecoration(itemDecoration);
        int spacing = AppUtil.isLargeScreen(this) ? DisplayUtils.dpToPx(this, 1.5f) : DisplayUtils.dpToPx(this, 1.0f);

        itemDecoration = new ItemDecoration(spacing);
        // The first row gets a larger top offset, 24dp on large screens and 7dp otherwise, while
        // every other item uses the 1.5dp or 1dp spacing computed above.
        if (AppUtil.isLargeScreen(this)) {
            itemDecoration.setGroupOffsets(1, 1, 1, 24, 1);
        } else {
            itemDecoration.setGroupOffsets(1, 1, 1, 7, 1);
        }
        recycleView.addItemDecoration(itemDecoration);
        recycleView.setAdapter(adapter);
        recycleView.addOnScrollListener(new FirstActivityScrollListener(this));
        login.setOnClickListener(this::onLoginClick);
        register.setOnClickListener(this::onRegisterClick);
    }

    /**
     * Pull-to-refresh handler: without network the spinner is stopped here, since no presenter
     * callback will arrive to stop it.
     */
    final void reloadData() {
        if (FormValidator.checkNetwork(this)) {
            presenter.refreshPaintings();
        } else {
            if (swipe != null)
                swipe.setRefreshing(false);
        }
    }

    final void onLoginClick(View view) {
        readyGo(LoginActivity.class);
    }

    void onRegisterClick(View view) {
        readyGo(RegisterActivity.class);
    }


    @Override
    public void loadPaintingListSunccess(ResponseSelectPainting paintings) {
        pagerCount = paintings.getMeta().getTotal_pages();
        currentPage = paintings.getMeta().getCurrent_page();
        hasMore = true;

        // swipe is null after ButterKnife.unbind in onDestroy, so a callback that arrives later
        // skips it.
        if (swipe != null)
            swipe.setRefreshing(false);
        adapter.appendPaintings(paintings);
        Logger.d("加载画作数据成功");
    }

    @Override
    public void resultFail(String msg) {
        hasMore = true;
        if (swipe != null)
            swipe.setRefreshing(false);
        Logger.d("加载画作数据失败" + msg);
    }

    @Override
    public void notData() {
        // Called when there is no data: clears hasMore and hides the adapter's footer.
        hasMore = false;
        adapter.setShowFooter(false);
    }

    @Override
    public void refreshSuccess(ResponseSelectPainting paintings) {
        // A refresh restarts paging at page 1 and replaces the list: the adapter is cleared, then
        // the new page is appended.
        currentPage = 1;
        hasMore = true;
        adapter.clearPaintings();
        if (swipe != null)
            swipe.setRefreshing(false);
        adapter.appendPaintings(paintings);

    }

    @Override
    public int getPagerSize() {
        return pagerSize;
    }

    @Override
    public int getCurrentPager() {
        return currentPage;
    }

    @Override
    public int getPagerCount() {
        return pagerCount;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        presenter.onDestroy();
    }

}
