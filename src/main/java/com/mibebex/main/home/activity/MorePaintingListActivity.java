/*
 * Shows a paged two-column grid of paintings for the category id passed in the "ClassifyID" extra,
 * with the category name as the toolbar title. The presenter is given this activity as its view.
 * onCreate and pull-to-refresh call loadPaintings, and scrolling to the last row calls
 * loadMorePaintings. Results arrive through onPaintingsLoaded or onError. The fields page,
 * totalPages and canLoadMore link the scroll trigger to those callbacks. Likes are tracked per
 * adapter position through getPaintingLikeId and onLikeSuccess.
 */
package com.mibebex.main.home.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.alretix.china_ad.service.http.presenter.MorePaintingContract;
import com.alretix.china_ad.service.http.presenter.MorePaintingPresenter;
import com.alretix.china_ad.service.http.responseEntity.MorePaintingList;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.crypto.NetworkUtils;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.home.adapter.MorePaintingAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.ItemDecoration;

public class MorePaintingListActivity extends BaseActivity implements MorePaintingContract.View2 {
  Toolbar toolbar;
  RecyclerView          recyclerView;
  SwipeRefreshLayout    swipeRefresh;
  LinearLayout loadingLayout;
  private        MorePaintingAdapter    adapter;
  private        MorePaintingContract.Presenter presenter;
  private String                  classifyId;
  private String groupName;
  private String likeId;
  /**
   * Starts at 1 and is advanced by onPaintingsLoaded after every successful load, so it always
   * names the next page to request.
   */
  private int page        = 1; // 当前页面
  private int             pageSize = 18;
  /**
   * Stays 0 until the first response, so before any data arrives the scroll check treats the list
   * as exhausted.
   */
  private int             totalPages  = 0;
  /**
   * Disarmed by the scroll listener before a request goes out and re-armed by onPaintingsLoaded or
   * onError, so one load runs at a time from scrolling.
   */
  private                 boolean canLoadMore = true;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      //设置屏幕为竖屏
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else {
      // 8.0 上不锁定屏幕方向
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
    AppUtil.setStatusBarColor(this, R.color.statebar);
    setContentView(R.layout.activity_hot_group);
    toolbar = (Toolbar) findViewById(R.id.activity_hot_group_toolbar);
    recyclerView = (RecyclerView) findViewById(R.id.activity_hot_group_recycleview);
    swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.activity_hot_group_swipe);
    loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
    // The presenter is created before initRecyclerView because the adapter is constructed with it.
    presenter = new MorePaintingPresenter(this,this);
    // Read before the first loadPaintings call, so getClassifyId already returns it if the
    // presenter asks during that call.
    classifyId = getIntent().getStringExtra("ClassifyID");
    // 请求开启页面数据
    if (NetworkUtils.isNetworkConnected(this)) {
      // With no connection, no request is made and the loading layout stays visible, since only
      // onPaintingsLoaded hides it.
      presenter.loadPaintings();
    }
    initToolbar();

    initRecyclerView();

  }

  private void initRecyclerView() {
    adapter = new MorePaintingAdapter(this,presenter);
    swipeRefresh.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R
        .color.holo_orange_light, android.R.color.holo_green_light);
    // Pull-to-refresh discards the loaded rows and starts paging again from page 1.
    swipeRefresh.setOnRefreshListener( this::reloadFirstPage);
    final GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 2, GridLayoutManager
        .VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // 底部加载项占满一行
        if (10090 == adapter.getItemViewType(position)) {
          return layoutManager.getSpanCount();
        }
       return  1;
      }
    });
    // 用ItemDecoration设置RecyclerView的边距
    int padding;
    // Large screens get 4dp of spacing and other screens get 1dp, converted to pixels for the
    // ItemDecoration.
    if (!AppUtil.isLargeScreen(this)) {
      padding = DisplayUtils.dpToPx(this, 1f);
    } else {
      padding = DisplayUtils.dpToPx(this, 4f);
    }
    ItemDecoration itemDecoration = new ItemDecoration(padding);
    recyclerView.addItemDecoration(itemDecoration);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and layout passes with dy of 0 never trigger a load.
        if (dy > 0) {
          // 滑动到底部
          if (AppUtil.findLastVisiblePosition(recyclerView) + 1 == adapter.getItemCount()) {
            if (canLoadMore) {
              if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                // Example: with 37 paintings and page size 18, totalPages is 3, and after one load
                // page is 2, so more is requested. After the third page loads, page is 4, which is
                // greater than 3, so the footer is turned off instead.
                if (getCurrentPage() <= getTotalPages()) {
                  adapter.setLoadingMore(true);
                  presenter.loadMorePaintings();
                } else {
                  adapter.setLoadingMore(false); // 没有更多数据
                }
                // Set only when online, so at the end the trigger stays off until a load or
                // error callback resets it; offline the next scroll tries again.
                canLoadMore = false;
              }
            }
          }
        }
      }
    });
  }

  /**
   * 重新加载第一页
   */
  private void reloadFirstPage() {
    // The page counter and list are reset and the first page is requested; the refresh spinner is
    // turned off when the next load or error callback arrives.
    page = 1;
    adapter.clear(); // 先清屏
    presenter.loadPaintings();
  }

  private void onBackClick(View view) {
    ActivityStack.getInstance().finishActivity(this);
  }

  private void initToolbar() {
    // 返回事件
    toolbar.setNavigationOnClickListener((view) -> {
      onBackClick(view);
    });
  }

  @Override
  public String getToken() {
    // The token is kept encrypted in preferences under "token" and decrypted on every call.
    String str = PreferenceUtils.getString(this, "token", "");
    return TokenUtil.decrypt(str);
  }

  @Override
  public int getCurrentPage() {
    return page;
  }

  @Override
  public int getPageSize() {
    return pageSize;
  }

  public int getTotalPages() {
    return totalPages;
  }

  @Override
  public void onPaintingsLoaded(MorePaintingList data) {
    loadingLayout.setVisibility(View.GONE);
    if (swipeRefresh != null) {
      swipeRefresh.setRefreshing(false);
    }
    // Re-arming here lets the next scroll to the bottom request the following page.
    canLoadMore = true;
    adapter.addData(data);
    // The toolbar title is taken from the category name in each response, so it is rewritten on
    // every page load.
    groupName = data.getData().getAttributes().getName();
    toolbar.setTitle(groupName);
    page++;
    // This is a ceiling division. Example: 37 paintings with pageSize 18 gives (37 + 17) / 18 = 3
    // pages, and 0 paintings gives 0.
    totalPages = (data.getData().getAttributes().getPaintings_count() + pageSize - 1) / pageSize;

  }

  @Override
  public void onError(String error) {
    Logger.t(this.getPackageName()).d(error);
    if (swipeRefresh != null) {
      swipeRefresh.setRefreshing(false);
    }
    // Re-arming after a failure lets the user retry by scrolling to the bottom again. The page
    // counter is not advanced, so the same page is requested.
    canLoadMore = true;
  }

  @Override
  public String getClassifyId() {
    return classifyId;
  }

  @Override
  public String getPaintingLikeId(int position) {
    // Position indexes the adapter's rows, which hold every page loaded since the last refresh.
    return adapter.getPainting(position).getAttributes().getLike().getId();

  }

  @Override
  public void onLikeSuccess(ResponseLike responseLike, int position) {
    // The new like id is taken from the like nested in the painting relationship of the response.
    likeId = responseLike.getData().getRelationships().getPainting().getData().getAttributes().getLike().getId();
    // Stores the new like id into the row's painting so a later getPaintingLikeId at this position
    // returns it.
    adapter.getPainting(position).getAttributes().getLike().setId(likeId);
  }
}
