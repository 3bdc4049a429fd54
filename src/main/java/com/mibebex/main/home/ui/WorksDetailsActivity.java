/*
 * Shows one painting's detail together with its paged comment list, and lets the user comment,
 * report or delete the painting, vote on it, and use the detail actions. onCreate reads the
 * painting id from a deep-link URI or an intent extra. It then builds the presenter, and the
 * presenter pulls the token, ids, page numbers and comment text back through this class's getters.
 * The presenter's results come back through the View2 callbacks. These keep the star and like ids,
 * the paging numbers and the comment adapter in step with the server. The newest detail response
 * is also kept in a static field that other screens can read.
 */
package com.mibebex.main.home.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.interaction.PaintingDetailContract;
import com.alretix.china_ad.service.http.interaction.PaintingDetailPresenter;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseComment;
import com.alretix.china_ad.service.http.responseEntity.ResponseCommentList;
import com.alretix.china_ad.service.http.responseEntity.ResponseDeleteWork;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.ShareActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.home.adapter.WorksDetialCommentAdapter;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;
import com.mibebex.main.widget.LoginHintDialog;
import com.mibebex.ui_library.widget.FloatingActionButton;

/**
 * 画作详情页
 */

public class WorksDetailsActivity extends ShareActivity implements PaintingDetailContract.View2 {

  /**
   * These fields are set by ButterKnife.bind in onCreate and set back to null by unbind in
   * onDestroy, which is why the callbacks check swipe for null before using it.
   */
  @Bind(R.id.activity_works_de_toolbar) Toolbar toolbar;
  @Bind(R.id.activity_works_swipe) SwipeRefreshLayout swipe;
  @Bind(R.id.activity_works_de_recycleview) RecyclerView activityWorksDeRecycleview;
  @Bind(R.id.activity_works_de_comment_et) EditText activityWorksDeCommentEt;
  @Bind(R.id.activity_works_de_comment_container) LinearLayout activityWorksDeCommentContainer;
  @Bind(R.id.activity_works_poll) FloatingActionButton poll;

  /**
   * Holds the detail response last handled by resultSuccess. It is shared by all instances and
   * starts as an empty object, so getPaintDetail never returns null.
   */
  public static ResponsePaintDetail responsePaintDetail = new ResponsePaintDetail();
  /**
   * Both fields are looked up in showCommentBox and stay null until the comment box is first
   * shown.
   */
  EditText commentEditText;
  ImageView sendButton;

  /**
   * starDataId and likeDataId come from detail, collect and like responses, and the presenter
   * reads them back through the getters.
   */
  private String templateId, paintId, starDataId, likeDataId;
  PaintingDetailContract.Presenter presenter;
  WorksDetialCommentAdapter commentAdapter;
  private LoginHintDialog loginDialog;

  /**
   * These are the paging values the presenter asks for. They start at page 1 with a page size of
   * 20, are replaced by the server's values in loadCommentListSuccess, and reloadComments sets the
   * page back to 1.
   */
  private int currentPage = Integer.valueOf(1), pageSize = 20, pageCount = 0;
  /**
   * notData clears this flag, and every successful load or failure sets it back to true.
   */
  boolean hasMoreData = true;
  private boolean commentBoxShown = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtil.setStatusBarColor(this, R.color.statebar);
    setContentView(R.layout.activity_works_details);
    ButterKnife.bind(this);

    if (this.getIntent().getData() != null) {
      // The path of the data URI is used minus its first two characters. For example,
      // mibebex://paintings/:123 has the path "/:123", which gives the id "123". A path shorter
      // than two characters throws.
      paintId = getIntent().getData().getPath().substring(2);
      Logger.d("paintId:" + paintId);
    } else {
      paintId = this.getIntent().getStringExtra("paintId");
      Logger.d("paintId:" + paintId);
    }

    // The presenter must exist before setupViews runs, because the comment adapter is built with
    // it. Without a network connection nothing is loaded here, and the screen stays empty until a
    // refresh or a restart.
    presenter = new PaintingDetailPresenter(this, WorksDetailsActivity.this);
    if (FormValidator.checkNetwork(WorksDetailsActivity.this)) {
      presenter.loadPaintingDetail();
      presenter.loadComments();
    }

    setupViews();
  }

  /**
   * Sets up the toolbar, the login prompt, the comment adapter and the list. The scroll listener
   * gets the layout manager so it can work out the visible positions.
   */
  private void setupViews() {
    setupToolbar();
    AnalyticsEvents.trackPaintingEnter(this, getPaintId());
    loginDialog = new LoginHintDialog(this);
    commentAdapter = new WorksDetialCommentAdapter(this, presenter);

    swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light,
        android.R.color.holo_orange_light, android.R.color.holo_green_light);

    swipe.setOnRefreshListener(
        WorksDetailsRefreshListener.createRefreshListener(WorksDetailsActivity.this));
    LinearLayoutManager linearLayout = new LinearLayoutManager(activityWorksDeRecycleview.getContext());
    linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
    activityWorksDeRecycleview.setLayoutManager(linearLayout);
    activityWorksDeRecycleview.setAdapter(commentAdapter);
    activityWorksDeRecycleview.addOnScrollListener(new WorksDetailsScrollStateListener(this, linearLayout));
  }

  /**
   * Only resets paging and empties the adapter; it fetches nothing itself, so the caller has to
   * request the comments again.
   */
  final void reloadComments() {
    currentPage = 1;
    commentAdapter.clearComments();
  }

  private void setupToolbar() {
    toolbar.setTitle(getStr(R.string.activity_detail_toolbar_title));
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_selector);
    toolbar.setNavigationOnClickListener(WorksDetailsClickListener.createClickListener(WorksDetailsActivity.this));
    toolbar.setOnMenuItemClickListener(WorksDetailsToolbarListener.createMenuItemListener(WorksDetailsActivity.this));
  }

  /**
   * The clicked view is not used. The activity is finished through the activity stack, and the
   * screen slides out to the right.
   */
  final void onBackClick(final View v) {
    ActivityStack.getInstance().finishActivity(this);
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
  }

  /**
   * Reporting needs a logged-in user; otherwise the login prompt is shown. Delete has no login
   * check, and resultSuccess makes that item visible only for the user's own painting. The method
   * returns true for every item, including unknown ones.
   */
  boolean onMenuItemClick(final MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_report:// 举报画作
        {
          if (UserManager.getInstance().getUser() == null) {
            loginDialog.show();
          } else {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setMessage(this.getString(R.string.dialog_work_report_message));
            adb.setTitle(getString(R.string.dialog_work_report_title));
            adb.setPositiveButton(this.getString(R.string.dialog_work_report_positive),
                WorksDetailsDialogReportListener.createDialogListener(WorksDetailsActivity.this));
            adb.setNegativeButton(this.getString(R.string.dialog_work_report_negative),
                WorksDetailsDialogCancelListener.getInstance());
            adb.create();
            adb.show();
          }
          break;
        }
      case R.id.action_delete:// 删除画作
        {
          AlertDialog.Builder adb = new AlertDialog.Builder(this);
          adb.setMessage(this.getString(R.string.dialog_work_delete_message));
          adb.setTitle(this.getString(R.string.dialog_work_delete_title));
          adb.setPositiveButton(this.getString(R.string.dialog_work_delete_positive),
              WorksDetailsDialogPositiveListener.createDialogListener(WorksDetailsActivity.this));
          adb.setNegativeButton(this.getString(R.string.dialog_work_delete_negative),
              WorksDetailsDialogDismissListener.getInstance());
          adb.create();
          adb.show();

          break;
        }
    }
    return true;
  }

  /**
   * Asks for deletion only when there is a network connection. After a successful delete,
   * deleteSuccess closes the screen.
   */
  final void onDeleteConfirmed(DialogInterface dialog, int id) {
    if (FormValidator.checkNetwork(WorksDetailsActivity.this)) {
      presenter.deleteWork();
    }
  }

  static void onDeleteCancelled(DialogInterface dialog, int id) {
    // User cancelled the dialog
  }

  final void onReportConfirmed(DialogInterface dialog, int which) {
    if (FormValidator.checkNetwork(WorksDetailsActivity.this)) {
      presenter.report();
    }
  }

  static void onReportCancelled(DialogInterface dialog, int which) {
    // User cancelled the dialog
  }

  @Override public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.activity_workdetails_toolbar, menu);
    return true;
  }

  /**
   * The box slides in from one height above its place only when it is hidden; a second call just
   * looks up the views again and sets the send listener again. commentEditText points to the same
   * view as the bound activityWorksDeCommentEt.
   */
  final void showCommentBox() {
    if (!commentBoxShown) {
      final ObjectAnimator animator = ObjectAnimator.ofFloat(
          activityWorksDeCommentContainer, View.TRANSLATION_Y, -activityWorksDeCommentContainer.getHeight(), 0);
      animator.setDuration(300);
      animator.start();
      activityWorksDeCommentContainer.setVisibility(View.VISIBLE);
    }
    commentBoxShown = true;

    sendButton = (ImageView) findViewById(R.id.activity_works_send);
    commentEditText = (EditText) findViewById(R.id.activity_works_de_comment_et);
    sendButton.setOnClickListener(WorksDetailsViewClickListener.createClickListener(this));
  }

  /**
   * The comment is requested before the text is cleared and before hideCommentBox resets
   * commentBoxShown, because getContent returns "" once the box counts as hidden. The keyboard is
   * hidden in both branches.
   */
  void onSendComment(final View view) {
    if (UserManager.getInstance().getUser() == null) {
      loginDialog.show();
    } else {
      if (FormValidator.checkNetwork(WorksDetailsActivity.this)) {
        presenter.addComment();
      }
      commentEditText.setText("");
      hideCommentBox();
    }
    final InputMethodManager imm = (InputMethodManager) getSystemService(
        INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /**
   * Unlike showCommentBox, this runs whatever the current state is, and it makes getContent return
   * "" from then on.
   */
  final void hideCommentBox() {
    final ObjectAnimator animator = ObjectAnimator.ofFloat(activityWorksDeCommentContainer,
        View.TRANSLATION_Y, 0, -activityWorksDeCommentContainer.getHeight());
    animator.setDuration(300);
    animator.start();
    activityWorksDeCommentContainer.setVisibility(View.INVISIBLE);
    commentBoxShown = false;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
  }

  /**
   * The "paintId" extra set here is the one onCreate reads when the intent carries no data URI.
   */
  public static void startWorksDetailsActivity(Context mContext, String paintId) {
    Intent intent = new Intent(mContext, WorksDetailsActivity.class);
    intent.putExtra("paintId", paintId);
    mContext.startActivity(intent);
  }

  public void setPresenter(PaintingDetailContract.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The stored token is kept encrypted in preferences and is decrypted on every call.
   */
  @Override public String getToken() {
    return TokenUtil.decrypt(PreferenceUtils.getString(this, "token", ""));
  }

  public String getTemplateId() {
    Logger.d("模板id为：" + templateId);
    return templateId;
  }

  @Override public String getPaintId() {
    Logger.d("画作id为：" + paintId);
    return paintId;
  }

  @Override public String getStarDataId() {
    return starDataId;
  }

  @Override public String getLikeDataId() {
    Logger.d("likeDataId:" + likeDataId);
    return likeDataId;
  }

  /**
   * While the box is hidden this returns "" and does not touch commentEditText, which may still be
   * null at that point.
   */
  @Override public String getContent() {
    return commentBoxShown ? commentEditText.getText().toString() : "";
  }

  /**
   * Stops further paging and removes the adapter's footer.
   */
  @Override public void notData() {
    hasMoreData = false;
    commentAdapter.setHasFooter(false);
  }

  @Override public void addCommentSuccess(ResponseComment response) {
    Logger.d("添加评论成功");
    commentAdapter.addComment(response);
  }

  @Override public int getCurrentPage() {
    return currentPage;
  }

  @Override public int getPageSize() {
    return pageSize;
  }

  @Override public int getPageCount() {
    return pageCount;
  }

  /**
   * Shows a confirmation and then closes this screen through the activity stack.
   */
  @Override
  public void deleteSuccess(ResponseDeleteWork response) {
    ToastUtil.showText(this, getString(R.string.workdetailactivity_hint_delete_success));
    ActivityStack.getInstance().finishActivity(this);
  }

  @Override
  public void reportSuccess() {
    ToastUtil.showText(this, getString(R.string.workdetailactivity_report_success));
  }

  /**
   * Greys out the vote button and disables it, so a second vote cannot be sent from this screen.
   */
  @Override
  public void voteSuccess() {
    poll.setBackgroundColor(this.getResources().getColor(R.color.poll_off_background));
    poll.setEnabled(false);
  }

  /**
   * A missing Star or Like is replaced with an empty object so that getId can be read; in that
   * case the stored id is whatever an empty object returns. The member-id check only ever shows
   * delete and hides report; it never switches them back. The vote button is shown only for a
   * pollable painting, and its colour depends on whether it has been voted on. A new click
   * listener holding this response is set on each load.
   */
  @Override
  public void resultSuccess(ResponsePaintDetail response) {
    Logger.d("获取画作详情成功");
    if (response.getData().getAttributes().getStar() == null) {
      response.getData().getAttributes().setStar(new com.alretix.china_ad.service.http.commonEntity.Star());
      Logger.d("star == null");
    }
    if (response.getData().getAttributes().getLike() == null) {
      response.getData().getAttributes().setLike(new com.alretix.china_ad.service.http.commonEntity.Like());
      Logger.d("like == null");
    }
    starDataId = response.getData().getAttributes().getStar().getId();
    likeDataId = response.getData().getAttributes().getLike().getId();
    Logger.d("starDataId:" + starDataId);
    Logger.d("likeDataId:" + likeDataId);

    commentAdapter.setPaintDetail(response);
    hasMoreData = true;
    if (swipe != null) {
      swipe.setRefreshing(false);
    }
    String id = UserManager.getInstance().getUserId();
    if (response.getData().getAttributes().getMember_id().equals(id)) {// 判断是否是自己的画作
      toolbar.getMenu().findItem(R.id.action_delete).setVisible(true);
      toolbar.getMenu().findItem(R.id.action_report).setVisible(false);
    }

    if (!response.getData().getAttributes().isPollable()) {
      poll.setVisibility(View.GONE);
    } else {
      poll.setVisibility(View.VISIBLE);
      poll.setOnClickListener(new WorksDetailsPolledClickListener(this, response));
      if (response.getData().getAttributes().isPolled()) {
        poll.setBackgroundColor(this.getResources().getColor(R.color.poll_off_background));
      } else {
        poll.setBackgroundColor(this.getResources().getColor(R.color.soft_theme_color));
      }
    }
    responsePaintDetail = response;
  }

  /**
   * Coming back to this screen reloads only the painting detail; the comments stay as they are.
   */
  @Override protected void onRestart() {
    super.onRestart();
    if (FormValidator.checkNetwork(WorksDetailsActivity.this)) {
      presenter.loadPaintingDetail();
    }
  }

  /**
   * Marks the author as followed and hands the adapter the id of the new follow record, taken from
   * the response's relationships.
   */
  @Override public void focusSuccess(ResponseFollowUser response) {

    commentAdapter.updateFollowed(true);
    commentAdapter.updateFollowId(response.getData()
        .getRelationships()
        .getFollow()
        .getData()
        .getId());
  }

  @Override public void unfocusSuccess(ResponseUnFollowUser response) {

    commentAdapter.updateFollowed(false);
  }

  /**
   * Supplies an empty Star when the response has none, then stores its id for the next uncollect.
   */
  @Override public void collectionSuccess(ResponseCollection response) {
    if (response.getData().getAttributes().getStar() == null) {
      response.getData().getAttributes().setStar(new com.alretix.china_ad.service.http.commonEntity.Star());
    }
    AnalyticsEvents.trackPaintingCollect(this,response.getData().getAttributes().getPainting_id());
    starDataId = response.getData().getAttributes().getStar().getId();
    Logger.d("收藏成功");
    commentAdapter.updateStarred(true);
    commentAdapter.updateStarId(starDataId);
  }

  @Override public void uncollectionSuccess(ResponseUnCollection response) {
    Logger.d("取消收藏成功");
    AnalyticsEvents.trackPaintingUncollect(this,response.getData().getAttributes().getPainting_id());
    commentAdapter.updateStarred(false);
  }

  /**
   * The server's meta replaces the local paging numbers. For example, current_page 2, page_size 20
   * and total_pages 5 make getCurrentPage return 2 and getPageCount return 5. The comments are
   * appended, so replacing the list depends on reloadComments running first. hasMoreData becomes
   * true even on the last page; only notData clears it.
   */
  @Override public void loadCommentListSuccess(ResponseCommentList response) {
    currentPage = response.getMeta().getCurrent_page();
    pageSize = response.getMeta().getPage_size();
    pageCount = response.getMeta().getTotal_pages();

    if (swipe != null) {
      swipe.setRefreshing(false);
    }
    hasMoreData = true;

    commentAdapter.addComments(response);
  }

  /**
   * The new like's id is read from the painting nested inside the response and kept for a later
   * unlike.
   */
  @Override public void likeSuccess(ResponseLike response) {
    likeDataId = response.getData()
        .getRelationships()
        .getPainting()
        .getData()
        .getAttributes()
        .getLike()
        .getId();
    Logger.d("点赞成功");
    Logger.d("likeDataId:" + likeDataId);
    commentAdapter.updateLiked(true);
    commentAdapter.updateLikeId(likeDataId);
  }

  @Override public void unlikeSuccess(ResponseUnLike response) {
    Logger.d("取消点赞成功");
    commentAdapter.updateLiked(false);
  }

  /**
   * The deleted-painting message appears only when the error text contains "409": "HTTP 409
   * Conflict" shows it, while "HTTP 500" or null does not. Every failure stops the refresh spinner
   * and sets hasMoreData back to true.
   */
  @Override public void resultFail(final String error) {
    if (error != null && error.contains("409")) {
      ToastUtil.showText(this, getString(R.string.jielong_paint_delete_hint));
    }
    hasMoreData = true;
    if (swipe != null) {
      swipe.setRefreshing(false);
    }
  }

  /**
   * Returns the response stored by the most recent resultSuccess of any instance, or the initial
   * empty response if there has been none.
   */
  public static com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail getPaintDetail() {
    return responsePaintDetail;
  }

}
