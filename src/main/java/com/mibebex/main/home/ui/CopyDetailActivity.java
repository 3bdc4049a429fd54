/*
 * Shows one copy theme: a header with the theme's image, description, author and work count, above
 * a paged grid of paintings. onCreate picks the theme id from the intent's data URI path or from
 * the "copyId" extra. It then creates the presenter and, if the network check passes, asks for the
 * theme detail and the first page before wiring the list. The presenter reads the token, id and
 * paging state through the getters. It reports back through resultSuccess, getPaintingSuccess,
 * resultFail and the like callbacks, and every page result or failure sets loading back to true.
 */
package com.mibebex.main.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.alretix.china_ad.service.http.interaction.PaintingListContract2;
import com.alretix.china_ad.service.http.interaction.PaintingListPresenter2;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.home.adapter.CopyDetailItemAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;
import com.mibebex.main.widget.LoginHintDialog;
import com.mibebex.main.widget.SpaceItemDecoration;
import com.mibebex.ui_library.widget.FloatingActionButton;

public class CopyDetailActivity extends BaseActivity implements PaintingListContract2.View2{
    @Bind(R.id.activity_copy_toolbar)
    Toolbar activityCopyToolbar;
    @Bind(R.id.activity_copy_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.activity_copy_recycleview)
    RecyclerView activityCopyRecycleview;
    @Bind(R.id.activity_copy_head_image)
    ImageView themeImage;
    @Bind(R.id.activity_copy_head_title)
    TextView themeTitle;
    @Bind(R.id.activity_copy_head_works)
    TextView works;
    @Bind(R.id.activity_copy_head_author)
    TextView author;
    @Bind(R.id.floatingbtn)
    FloatingActionButton drawingButton;
    @Bind(R.id.copy_detail_empty)
    LinearLayout empty;
    @Bind(R.id.copy_detail_no_empty)
    LinearLayout noempty;

    /**
     * Set from the detail response in getPaintingSuccess; it stays null until that callback
     * arrives.
     */
    String paintingUrl;
    /**
     * Kept so setupRecyclerView can remove an earlier decoration before adding a new one, so
     * spacing is not applied twice.
     */
    private SpaceItemDecoration itemDecoration;
    PaintingListContract2.Presenter presenter;
    CopyDetailItemAdapter adapter;
    private String copyId;
    /**
     * currentPage starts at 1 and is overwritten by the meta of each non-empty result. pageCount
     * stays 0 until then. pageSize stays 20 and is reported to the presenter through getPageSize.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private int pageCount = 0;
    boolean loading = true;
    LoginHintDialog loginHintDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this,R.color.statebar);
        setContentView(R.layout.activity_copy_detail);
        ButterKnife.bind(this);


        // A launch through a URI takes the id from its path with the first two characters dropped,
        // so a path of "/c42" gives "42". Otherwise the id comes from the "copyId" extra that
        // startCopyDetailActivity sets. With neither, copyId is null.
        if (getIntent().getData() != null){
            String data =  getIntent().getData().getPath();
            String id = data.substring(2);
            copyId =id;
        }else {
            copyId = getIntent().getStringExtra("copyId");
        }

        // The presenter must exist before setupRecyclerView, because the adapter is built with it.
        // Without network nothing is requested here, and the screen stays empty until reloadData
        // runs from onRestart or refreshPage.
        presenter = new PaintingListPresenter2(this,this);
        boolean flag = FormValidator.checkNetwork(this);
        if (flag){
            presenter.loadPaintDetail();
            presenter.loadFirstPage();
        }
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        setupToolbar();

        // Shown by onWorksClick when no user is logged in.
        loginHintDialog = new LoginHintDialog(this);
        drawingButton.setOnClickListener(new CopyDetailDrawClickListener(this));

        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipe.setOnRefreshListener(CopyDetailRefreshListener.createRefreshListener(this));

        adapter = new CopyDetailItemAdapter(CopyDetailActivity.this, presenter);

        GridLayoutManager layoutManager;
        // Large screens get three columns and others two. CopyDetailSpanSizeLookup is given the
        // layout manager so it can decide each item's span.
        if (AppUtil.isLargeScreen(this)){
            layoutManager = new android.support.v7.widget.GridLayoutManager(this,3,android.support.v7.widget.GridLayoutManager.VERTICAL,false);
        }else {
            layoutManager = new android.support.v7.widget.GridLayoutManager(this,2,android.support.v7.widget.GridLayoutManager.VERTICAL,false);
        }

        activityCopyRecycleview.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new CopyDetailSpanSizeLookup(this,layoutManager));
        if (itemDecoration != null)
            activityCopyRecycleview.removeItemDecoration(itemDecoration);

        // Above API level 19 the spacing values are 4dp, 4dp and 7dp; on 19 and below every value
        // is 1dp.
        if (Build.VERSION.SDK_INT>19){
            itemDecoration = new SpaceItemDecoration(DisplayUtils.dpToPx(this, 4), DisplayUtils.dpToPx(this, 4), DisplayUtils.dpToPx(this, 7), true);
        }else {
            itemDecoration = new SpaceItemDecoration(DisplayUtils.dpToPx(this, 1), DisplayUtils.dpToPx(this, 1), DisplayUtils.dpToPx(this, 1), true);
        }
        activityCopyRecycleview.addItemDecoration(itemDecoration);
        activityCopyRecycleview.setAdapter(adapter);
        activityCopyRecycleview.addOnScrollListener(new CopyDetailScrollListener(this));
    }
    //刷新当前页面
     final void refreshPage(){
        reloadData();
    }

    //设置toolbar标题和菜单
    private void setupToolbar() {
        activityCopyToolbar.setTitle(getStr(R.string.main_tab_copy));  //设置标题
        activityCopyToolbar.inflateMenu(R.menu.activity_copy_toolbar);
        activityCopyToolbar.setNavigationOnClickListener(CopyDetailClickListener.createClickListener(this));
        //设置标题栏功能
        activityCopyToolbar.setOnMenuItemClickListener(new CopyDetailMenuItemListener(this));

    }

    //返回键的点击事件
    void onBackClick(View view) {
        // overridePendingTransition is called right after finishing, so the exit plays as a
        // left-to-right slide instead of the default transition.
        ActivityStack.getInstance().finishActivity(this);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_copy_toolbar, menu);
        // Returning true shows the inflated menu. setupToolbar also inflates the same menu
        // resource onto the toolbar.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields, so callbacks that arrive after this point find
        // those fields null and return early.
        ButterKnife.unbind(this);
    }

    /**
     * 方法实现区域 各种获取数据的方法
     *
     */

    //获取用户token的方法
    @Override
    public String getToken() {
        // The token is stored encrypted in preferences under "token" and is decrypted on every
        // call rather than held in this activity.
        String token = PreferenceUtils.getString(this, "token","");
        String Token = TokenUtil.decrypt(token);
        return Token;
    }

    //获取画作Id的方法
    @Override
    public String getId() {
        return copyId;
    }

    //获取当前页数的方法
    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    //获取每页条数的方法
    @Override
    public int getPageSize() {
        return pageSize;
    }

    //获取总页数的方法
    @Override
    public int getPageCount() {
        return pageCount;
    }

    //更新点赞图标的方法
    @Override
    public void likeSuccess(String id, int position) {
        // The adapter marks the item at position as liked, using the id returned for it.
        // unLikeSuccess passes null because no like id remains.
        adapter.updateLikeState(id, position, true);
    }

    //更新点赞图标的方法
    @Override
    public void unLikeSuccess(int position) {
        adapter.updateLikeState(null, position,false);
    }

    @Override
    public void notData() {
        // Called when no further page exists; it only hides the adapter's footer.
        adapter.setFootVisible(false);
    }

    //回调失败时关闭刷新并提示
    @Override
    public void resultFail(String message) {
        // swipe is null once views are unbound, so the spinner is stopped only while they are
        // bound. loading goes back to true so a later page request can start.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        loading = true;
        Logger.d(message);
        ToastUtil.showText(this, message);
    }

    @Override
    public void resultSuccess(PaintingList userList) {
        // Once the activity's views are unbound, the whole result is ignored, including its paging
        // meta.
        if (noempty == null || empty == null) {
            return;
        }
        //判断是否无数据
        if (userList.getData() == null || userList.getData().size() == 0) {
            noempty.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            noempty.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            adapter.appendData(userList);
            currentPage = userList.getMeta().getCurrent_page();
            pageCount = userList.getMeta().getTotal_pages();
        }
        loading = true;
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }
    //当重新返回到页面时重新加载页面数据

    @Override
    protected void onRestart() {
        // Coming back to this screen from another activity resets to page 1, clears the list and
        // requests the theme detail again.
        super.onRestart();
        reloadData();
    }


    @Override
    public void getPaintingSuccess(ResponsePaintDetail responsePaintDetail) {
        // A null themeImage means the views are unbound, so the response is dropped. Otherwise the
        // header is filled from the response attributes. The image gets a click listener built
        // with the response's id.
        if (themeImage == null) {
            return;
        }
        ImageLoader.loadUrlCropped(this, responsePaintDetail.getData().getAttributes().getImage_url(), themeImage);
        final String id = responsePaintDetail.getData().getId();
        themeImage.setOnClickListener(CopyDetailItemClickListener.createClickListener(this,id));
        themeTitle.setText(responsePaintDetail.getData().getAttributes().getDescription());
        author.setText(responsePaintDetail.getData().getAttributes().getMember_name());
        // String.valueOf is required because setText with an int argument is treated as a string
        // resource ID.
        works.setText(String.valueOf(responsePaintDetail.getData().getAttributes().getPaintings_count()));
        Logger.d("works:"+works.getText());
        paintingUrl = responsePaintDetail.getData().getAttributes().getImage_url();
        Logger.d("paintingUrl:"+paintingUrl);
    }

  void onWorksClick(String paintingId,View v){
        // Opening a work needs a logged-in user. Without one, the dialog created in
        // setupRecyclerView is shown instead.
        if (UserManager.getInstance().getUser()==null){
            loginHintDialog.show();
        }else {
            WorksDetailsActivity.startWorksDetailsActivity(this,paintingId);
        }

  }

    //设置presenter
    public void setPresenter(PaintingListContract2.Presenter presenter) {
        // Replaces the presenter used for later loads. The adapter was built with the earlier
        // instance and is not updated here.
        this.presenter = presenter;
    }

    //启动方法
    public static void startCopyDetailActivity(Context context, String copyId) {
        // The id travels as the "copyId" extra, which onCreate reads when the intent has no data
        // URI.
        Intent intent = new Intent(context, CopyDetailActivity.class);
        intent.putExtra("copyId", copyId);
        context.startActivity(intent);
    }

    //二次刷新页面需要用到此方法
    private void reloadData() {
        // Resets to page 1 and empties the adapter before asking for the theme detail. With no
        // network, the list is left empty and nothing is requested.
        currentPage = 1;
        adapter.clearData();
        boolean flag = FormValidator.checkNetwork(this);
        if (flag){
            presenter.loadPaintDetail();
        }

    }

}
