/*
 * Shows one group's header and a paged grid of its paintings: blurred image, follower and works
 * counts, localized name and description, and a follow button. onCreate builds the views, then, if
 * the network check passes, asks the loader for the group info and the first page. The results
 * come back through resultGroupInfoSuccess, resultSuccess or resultFail. Follow state lives in two
 * places: category holds the latest group info, and dataId holds the join id that unfollowGroup
 * needs. onAttributeClick chooses follow or unfollow from the joined flag. Paging values are
 * copied from the server's meta, and every list callback resets hasMoreData to true and stops the
 * refresh spinner.
 */
package com.mibebex.main.home.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alretix.china_ad.service.http.commonEntity.Category;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.interaction.GroupDetailContract;
import com.alretix.china_ad.service.http.interaction.GroupDetailPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseFocusGroup;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.home.adapter.GroupDetailItemAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.PreferenceUtils;

public class GroupDetailActivity extends BaseActivity implements GroupDetailContract.View2 {
  Toolbar                   toolbar;
  SwipeRefreshLayout        swipeRefresh;
  FrameLayout               detailFrame;
  RecyclerView              recyclerView;
  ImageView                 headImage;
  TextView                  focusButton;
  TextView                  focusPeopleText;
  TextView                  descriptionText;
  TextView                  worksText;

  /**
   * Shared with the adapter, which is constructed with it in initViews.
   */
  GroupDetailContract.Presenter         loader;
  GroupDetailItemAdapter                adapter;
  /**
   * Holds the id of the current join relationship. It is set from the group info or from a follow
   * response, and sent with unfollowGroup.
   */
  private String                        dataId;
  private int                           currentPage = 1;
  private int                           pageSize    = 18;
  private int                           totalPages  = 0;
  boolean                               hasMoreData = true;
  /**
   * Starts as an empty Category and is replaced by resultGroupInfoSuccess.
   */
  private Category                      category    = new Category();

  /**
   * The group id goes in the "key" extra, which getGroupId reads.
   */
  public static void startGroupDetailActivity(Context context, String groupId) {
    Intent intent = new Intent(context, GroupDetailActivity.class);
    intent.putExtra("key", groupId);
    context.startActivity(intent);
  }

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
    // 内容延伸到状态栏下方
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View
        .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    AppUtil.setStatusBarColor(this, R.color.statebar);
    setContentView(R.layout.activity_group_detail);
    toolbar = (Toolbar) findViewById(R.id.activity_group_toolbar);
    swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.activity_group_swipe);
    detailFrame = (FrameLayout) findViewById(R.id.activity_group_detail_framelayout);
    recyclerView = (RecyclerView) findViewById(R.id.activity_group_recycleview);
    headImage = (ImageView) findViewById(R.id.activity_group_head_image);
    focusButton = (TextView) findViewById(R.id.activity_group_head_btn_focus);
    focusPeopleText = (TextView) findViewById(R.id.activity_group_head_focus_people);
    descriptionText = (TextView) findViewById(R.id.activity_group_head_tv_descript);
    worksText = (TextView) findViewById(R.id.activity_group_head_works);
    // The loader must exist before initViews, because the adapter created there takes it.
    loader = new GroupDetailPresenter(this);
    initViews();

    // Without a network connection, neither request is made, and the spinner that initViews
    // switched on is turned off here.
    if (FormValidator.checkNetwork(this)) {
      loader.loadGroupInfo();
      loader.loadPaintings();
    } else {
      swipeRefresh.setRefreshing(false);
    }
  }

  @Override
  public String getGroupId() {
    // Reads the id that startGroupDetailActivity stored in the "key" extra.
    return getIntent().getExtras().getString("key");
  }

  @Override
  public String getToken() {
    String temp = PreferenceUtils.getString(GroupDetailActivity.this, "token", "");
    return TokenUtil.decrypt(temp);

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
    return totalPages;
  }

  @Override
  public void notData() {
    // Re-arms the bottom-of-list trigger that the scroll listener disarms before each
    // loadMorePaintings call.
    hasMoreData = true;
    adapter.setShowFooter(false); // 停止加载更多
  }

  @Override
  public void resultSuccess(PaintingList paintings) {
    // New paintings are appended to the rows already shown rather than replacing them.
    adapter.addPaintings(paintings);
    // Paging state is taken from the server's meta rather than counted locally, so the next
    // loadMorePaintings request follows the server's page numbering.
    currentPage = paintings.getMeta().getCurrent_page();
    pageSize = paintings.getMeta().getPage_size();
    totalPages = paintings.getMeta().getTotal_pages();
    hasMoreData = true;
    if (swipeRefresh != null) {
      swipeRefresh.setRefreshing(false);
    }
  }

  @Override
  public void resultFail(String error) {
    hasMoreData = true;
    if (swipeRefresh != null) {
      swipeRefresh.setRefreshing(false);
    }
  }

  /**
   * [取消]关注分类
   */
  @Override
  public void unfollowSuccess() {
    // Assumes resultGroupInfoSuccess already ran; the initial empty Category may have no data, and
    // this would then fail.
    category.getData().getAttributes().setJoined(false);
    focusButton.setText(getResString(R.string.follow));
  }

  /**
   * [添加]关注分类
   */
  @Override
  public void focusSuccess(ResponseFocusGroup focusGroup) {
    // The id of the new join replaces dataId, so a following unfollow sends this id.
    dataId = focusGroup.getData().getId();
    // Setting joined on the stored category means a later check of its joined flag takes the
    // unfollow branch.
    category.getData().getAttributes().setJoined(true);
    focusButton.setText(getResString(R.string.followed));
  }

  @Override
  public void likeSuccess(String likeId, int position) {
    // Passes the like id and true for the painting at this adapter position, while unLikeSuccess
    // passes null and false.
    adapter.updateLike(likeId, position, true);
  }

  @Override
  public void unLikeSuccess(int position) {
    adapter.updateLike(null, position, false);
  }

  /**
   * 数据请求成功
   */
  @Override
  public void resultGroupInfoSuccess(Category category) {
    // Stored so that focusSuccess and unfollowSuccess can flip the joined flag on this data.
    this.category = category;
    Category.Data.AttributesBean attributes = category.getData().getAttributes();
    focusPeopleText.setText(String.valueOf(attributes.getMembers_count()));
    worksText.setText(String.valueOf(attributes.getPaintings_count()));
    // A Chinese locale gets the name and description fields, and any other locale gets the English
    // ones.
    if (AppUtil.isChinaLocale(this)) {
      toolbar.setTitle(attributes.getName());
      descriptionText.setText(attributes.getDescription());
    } else {
      toolbar.setTitle(attributes.getEn_name());
      descriptionText.setText(attributes.getDescription_en());
    }
    // A join relationship is present only in some responses, and when it is absent, dataId keeps
    // its previous value.
    if (category.getData().getRelationships().getJoin() != null) {
      dataId = category.getData().getRelationships().getJoin().getData().getId();
    }
    if (attributes.isJoined()) {
      focusButton.setText(getResString(R.string.followed));
    } else {
      focusButton.setText(getResString(R.string.follow));
    }
    // A new click listener is attached on every info load, bound to the attributes of this
    // response.
    focusButton.setOnClickListener(GroupDetailAttributeClickListener.create(this, attributes));

    // The header shows the blurred variant of the group image, cropped to fit the view.
    ImageLoader.loadUrlCropped(this, attributes.getImage_urls().getBlurred(), headImage);
  }

  void onAttributeClick(Category.Data.AttributesBean attribute, View view) {
    // The choice between follow and unfollow is made at click time from the joined flag of the
    // attributes given to the listener.
    if (attribute.isJoined()) { // 取消关注
      Logger.d("\u53d6\u6d88\u5173\u6ce8");
      Logger.d("dataId:" + dataId);
      loader.unfollowGroup(dataId);
    } else { // 加入关注
      Logger.d("\u52a0\u5173\u6ce8");

      // A successful follow comes back through focusSuccess, which records the new dataId.
      loader.loadGroupFocus();
    }
  }

  private void initViews() {
    initToolbar();
    // The header is sized before the list is set up, so the header frame's layout parameters are
    // updated while the activity is still being created.
    adjustHeaderSize(detailFrame);
    adapter = new GroupDetailItemAdapter(this, loader);
    swipeRefresh.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R
        .color.holo_orange_light, android.R.color.holo_green_light);
    // Shows the spinner from the start; resultSuccess, resultFail or refreshSuccess turns it
    // off.
    swipeRefresh.setRefreshing(true);
    swipeRefresh.setOnRefreshListener(GroupDetailRefreshListener.create(this));

    AppUtil.setupGridLayout(this, recyclerView, adapter);
    recyclerView.addOnScrollListener(new GroupDetailScrollListener(this));
  }

  @Override
  public void refreshSuccess(PaintingList paintings) {
    // Resets paging so the next loadMorePaintings continues from the first page of refreshed data.
    currentPage = 1;
    // The old rows are cleared before the new ones are added, so a refresh replaces the list
    // instead of appending to it.
    adapter.clearPaintings();
    adapter.addPaintings(paintings);
    hasMoreData = true;
    if (swipeRefresh != null) {
      swipeRefresh.setRefreshing(false);
    }
  }

  /**
   * 下拉刷新列表
   */
  void onSwipeRefresh() {
    // Offline, no request is sent and the spinner is stopped immediately, so the pull gesture does
    // not leave it running.
    if (FormValidator.checkNetwork(this)) {
      loader.refreshPaintings();
    } else {
      if (swipeRefresh != null) {
        swipeRefresh.setRefreshing(false);
      }
    }

  }

  private void initToolbar() {
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(GroupDetailClickListener.create(this));
  }

  /**
   * The view argument is not used, and the activity is finished through ActivityStack.
   */
  void onViewClicked(View view) {
    ActivityStack.getInstance().finishActivity(this);
  }

  private void adjustHeaderSize(View headView) {
    ViewGroup.LayoutParams layoutParams = headView.getLayoutParams();
    // The header is made as wide as the screen and half as tall. Example: a 1080 px wide screen
    // gives a 540 px high header.
    layoutParams.width = DisplayUtils.getScreenWidth(this);
    layoutParams.height = layoutParams.width / 2;
  }
}
