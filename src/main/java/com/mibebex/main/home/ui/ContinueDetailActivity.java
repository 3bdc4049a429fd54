/*
 * Shows one painting's header and a paged grid of items, and sends a logged-in user on to
 * DrawingActivity from the floating button. The painting id comes either from the path of a
 * launching link or from the intent extra. The activity serves as View2 for a PaintingPresenter:
 * the presenter gets id, token and paging values through the getters and reports back through the
 * like, page, refresh, failure and detail callbacks. Loading starts in onCreate and repeats in
 * onRestart, but only when FormValidator reports a network. Paging values are overwritten from
 * each non-empty page's meta.
 */
package com.mibebex.main.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.interaction.PaintingContract;
import com.alretix.china_ad.service.http.interaction.PaintingPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.drawing.ui.DrawingActivity;
import com.mibebex.main.home.adapter.ContinueDetailItemAdapter;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.LoginHintDialog;
import com.mibebex.ui_library.widget.FloatingActionButton;

public class ContinueDetailActivity extends BaseActivity implements PaintingContract.View2 {

  /**
   * Intent extra key written by startContinueDetailActivity and read back by onCreate when the
   * intent carries no data URI.
   */
  private static final String KEY_ID = "continueworkId";
  PaintingContract.Presenter presenter;
  @Bind(R.id.activity_continue_toolbar)
  Toolbar activityContinueToolbar;
  @Bind(R.id.activity_continue_swipe)
  SwipeRefreshLayout swipe;
  @Bind(R.id.activity_continue_recycleview)
  RecyclerView activityContinueRecycleview;
  @Bind(R.id.activity_continue_head_image)
  ImageView themeImage;
  @Bind(R.id.activity_continue_head_title)
  TextView themeTitle;
  @Bind(R.id.activity_continue_head_author)
  TextView author;
  @Bind(R.id.activity_continue_head_works)
  TextView works;
  @Bind(R.id.floatingbtn)
  FloatingActionButton activityContinueFabEdit;
  @Bind(R.id.continue_detail_empty)
  LinearLayout empty;
  @Bind(R.id.continue_detail_no_empty)
  LinearLayout noempty;

  ContinueDetailItemAdapter itemAdapter;
  LoginHintDialog loginHintDialog;

  /**
   * currentPage starts at 1 and pageCount at 0. Both keep those values until the first non-empty
   * page's meta replaces them.
   */
  private int currentPage = 1;
  private int pageSize = 20;
  private int pageCount = 0;
  private String paintingId;
  private String imageUrl;
  /**
   * Set back to true by the failure, refresh and page callbacks.
   */
  boolean canLoad = true;

  String shareUrl;

  /**
   * Opens this screen for workId, passing the id under KEY_ID.
   */
  public static void startContinueDetailActivity(Context context, String workId) {
    Intent intent = new Intent(context, ContinueDetailActivity.class);
    intent.putExtra(KEY_ID, workId);
    context.startActivity(intent);
  }

  /**
   * onCreate assigns a new PaintingPresenter, so a presenter set before onCreate is overwritten.
   */
  public void setPresenter(PaintingContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtil.setStatusBarColor(this, R.color.statebar);
    setContentView(R.layout.activity_continue_detail);
    // Binding must come before initViews, which dereferences the toolbar, swipe layout, recycler
    // view and button.
    ButterKnife.bind(this);

    // 通过链接打开时从路径中取 id
    if (getIntent().getData() != null) {
      // substring(2) drops the first two characters of the path, so "/p123" gives "123". The path
      // must have at least two characters.
      paintingId = getIntent().getData().getPath().substring(2);
    } else {
      paintingId = getIntent().getStringExtra(KEY_ID);
    }
    Logger.d((Object)("paintingId : " + paintingId));


    // The presenter has to exist before initViews because the item adapter is built with it.
    presenter = new PaintingPresenter(this, this);

    initViews();

    // With no network neither request is sent, and the header and grid keep their inflated state.
    if (FormValidator.checkNetwork(this)) {
      presenter.loadPaintingDetail();
      presenter.loadFirstPage();
    }

  }

  private void initViews() {
    initToolbar();
    loginHintDialog = new LoginHintDialog(this);
     swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light,
        android.R.color.holo_orange_light, android.R.color.holo_green_light);
    swipe.setOnRefreshListener(ContinueDetailRefreshListener.createRefreshListener(this));
    itemAdapter = new ContinueDetailItemAdapter(this, presenter);
    AppUtil.setupGridLayout(this, activityContinueRecycleview, itemAdapter);
    activityContinueRecycleview.addOnScrollListener(new ContinueDetailScrollListener(this));
    activityContinueFabEdit.setOnClickListener(ContinueDetailClickListener.createClickListener(this));
  }

  /**
   * The scroll listener's load-more path requests the next page.
   */
  final void loadMore() {
    presenter.loadNextPage();
  }

  /**
   * With no logged-in user only the login hint dialog appears. Otherwise the click is tracked and
   * DrawingActivity starts with imageUrl, paintingId and 3. imageUrl stays null until
   * getPaintingSuccess has run.
   */
  final void onFabClick(View v) {
    if (UserManager.getInstance().getUser() == null) {
      loginHintDialog.show();
    } else {
      AnalyticsEvents.trackPaintingJielong(ContinueDetailActivity.this, paintingId);
      DrawingActivity.startDrawingActivity(ContinueDetailActivity.this, imageUrl, paintingId, 3);
    }
  }

  private void initToolbar() {
    activityContinueToolbar.setTitle(getStr(R.string.main_tab_solitaire));
    // The same menu resource is inflated again into the options menu by onCreateOptionsMenu.
    activityContinueToolbar.inflateMenu(R.menu.activity_copy_toolbar);
    activityContinueToolbar.setNavigationOnClickListener(ContinueDetailViewClickListener.createClickListener(this));
    activityContinueToolbar.setOnMenuItemClickListener(new ContinueDetailMenuItemListener(this));
  }


  /**
   * Finishes through ActivityStack, then replaces the exit transition with slide_in_left and
   * slide_out_right.
   */
  void onBackClick(View v) {
    ActivityStack.getInstance().finishActivity(this);
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // On return to this screen, reloads the header and asks the presenter to refresh the list,
    // again only when a network is available.
    if (FormValidator.checkNetwork(this)) {
      presenter.loadPaintingDetail();
      presenter.refresh();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.activity_copy_toolbar, menu);
    return true;
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
  }

  @Override
  public String getToken() {
    // The token is kept encrypted in preferences under "token" and is decrypted on every call.
    return TokenUtil.decrypt(PreferenceUtils.getString(this, "token", ""));
  }

  @Override
  public String getId() {
    return paintingId;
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
  public void likeSuccess(String updatePaintingTime, int favsCount) {
    itemAdapter.updateLike(updatePaintingTime, favsCount,true);
  }

  @Override
  public void unLikeSuccess(int favsCount) {
    itemAdapter.updateLike(null, favsCount,false);
  }

  @Override
  public void notData() { // 最后一页
    // Hides the adapter's footer when the presenter reports there is no further data.
    itemAdapter.setShowFoot(false);
  }

  @Override
  public void resultFail(String result) {
    Logger.d((Object)("获取接龙详情数据失败 " + result));
    // swipe is null once unbind has run, so it is checked before the spinner is stopped.
    if(swipe != null)
      swipe.setRefreshing(false);
    canLoad = true;
  }

  @Override
  public void refreshSuccess(PaintingList list) {
    if(swipe != null)
      swipe.setRefreshing(false);
    currentPage = 1;
    itemAdapter.clearData();
    itemAdapter.addData(list);
    canLoad = true;
  }

  @Override
  public void resultSuccess(PaintingList list) {
    // Returns early if the views have been unbound, for example after onDestroy.
    if (noempty == null || empty == null)
      return;
    // A non-empty page shows the list panel, appends its items and copies paging from meta. For
    // example, current_page 2, page_size 20 and total_pages 5 leave currentPage 2, pageSize 20 and
    // pageCount 5. A null or empty data list shows the empty panel and leaves paging unchanged.
    if (list.getData() != null && list.getData().size() != 0) {
      noempty.setVisibility(View.VISIBLE);
      empty.setVisibility(View.GONE);
      itemAdapter.addData(list);
      currentPage = list.getMeta().getCurrent_page();
      pageSize = list.getMeta().getPage_size();
      pageCount = list.getMeta().getTotal_pages();
    } else {
      noempty.setVisibility(View.GONE);
      empty.setVisibility(View.VISIBLE);
    }
    canLoad = true;
    if(swipe != null)
      swipe.setRefreshing(false);
  }

  @Override
  public void getPaintingSuccess(ResponsePaintDetail responsePaintDetail) {
    Logger.d((Object)("获取接龙详情成功"));
    if (themeImage == null)
      return;
    imageUrl = responsePaintDetail.getData().getAttributes().getImage_url();
    ImageLoader.loadUrlCropped(ContinueDetailActivity.this, imageUrl,themeImage);

    String itemId = responsePaintDetail.getData().getId();
    themeImage.setOnClickListener(new ContinueDetailItemClickListener(this, itemId));

    themeTitle.setText(responsePaintDetail.getData().getAttributes().getDescription());
    author.setText(responsePaintDetail.getData().getAttributes().getMember_name());
    works.setText(String.valueOf(responsePaintDetail.getData().getAttributes().getPaintings_count()));
    shareUrl = responsePaintDetail.getData().getAttributes().getShare_url();

    Logger.d((Object)("works:" + works.getText()));
    Logger.d((Object)("paintingUrl:" + imageUrl));
  }


}
