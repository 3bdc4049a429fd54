/*
 * Shows a paged grid of paintings sorted by score or by creation time, chosen by the "flag" extra.
 * As the PaintingListContract.View2 for a PaintingListPresenter, the activity exposes the token,
 * page size, current page, page count and sort order through contract getters. It receives load,
 * refresh, like and empty results through the contract callbacks, which update the WorkListAdapter
 * and stop the swipe spinner. onCreate builds the presenter before setupList, since the adapter is
 * given the presenter. setupToolbar fixes sortOrder before the first page is requested, which
 * happens only when FormValidator.checkNetwork passes.
 */
package com.mibebex.main.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.interaction.PaintingListContract;
import com.alretix.china_ad.service.http.interaction.PaintingListPresenter;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.home.adapter.WorkListAdapter;
import com.mibebex.main.topmenu.ui.SearchActivity;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

public class WorkListActivity extends BaseActivity implements PaintingListContract.View2 {

    /**
     * Taken from the "flag" extra, defaulting to 0; 0 means score order and any other value means
     * newest first.
     */
    private int listType;
    /**
     * A fixed page size of 20, reported to the presenter through getPagerSize.
     */
    private int pageSize = 20;
    /**
     * Stays 0 until the first successful page fills it from the response meta.
     */
    private int totalPages = 0;
    /**
     * Starts at 1, is replaced by the meta's current_page on each appended page and reset to 1 on
     * refresh.
     */
    private int currentPage = 1;

    @Bind(R.id.activity_worklist_toolbar)
    Toolbar toolbar;
    @Bind(R.id.activity_worklist_recycleview)
    RecyclerView worklist;
    @Bind(R.id.activity_worklist_swipe)
    SwipeRefreshLayout swipe;
    WorkListAdapter adapter;
    PaintingListContract.Presenter presenter;
    /**
     * Set back to true whenever a load finishes, whether it succeeded or failed.
     */
    boolean idle=true;
    /**
     * The default equals the listType 0 choice; setupToolbar overwrites it either way.
     */
    private String sortOrder="-score";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this,R.color.statebar);
        setContentView(R.layout.activity_worklist);
        ButterKnife.bind(this);
        presenter=new PaintingListPresenter(this,this);
        listType = getIntent().getIntExtra("flag", 0);
        setupToolbar();
        setupList();
        // Without a network, the spinner is never started and no page is requested.
        if (FormValidator.checkNetwork(this)) {
            swipe.setRefreshing(true);
            presenter.loadFirstPage();
        }

    }

    private void setupList() {
        adapter=new WorkListAdapter(this,presenter);
        swipe.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // The same refresh listener serves pull-to-refresh, and the scroll listener below is
        // attached to the grid after the layout is set.
        swipe.setOnRefreshListener(WorkListRefreshListener.createRefreshListener(this));
        AppUtil.setupGridLayout(this,worklist,adapter);
        worklist.addOnScrollListener(new WorkListScrollListener(this));
    }

    /**
     * Without a network, it only stops the spinner the pull gesture started; the null check covers
     * calls after unbind.
     */
    final void refreshList() {

        if (FormValidator.checkNetwork(WorkListActivity.this)) {
            presenter.refresh();
        } else if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.activity_worklist_toolbar,menu);
        MenuItem item = menu.findItem(R.id.main_toolbar_searchview);
        // The search item gets its own click listener, and the base class result is still returned
        // so the menu is shown.
        item.setOnMenuItemClickListener(WorkListMenuItemListener.createMenuItemListener(this));
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Returning false leaves the click unconsumed, so the normal menu handling still runs after
     * the navigation.
     */
    boolean onSearchClick(MenuItem item) {

        readyGo(SearchActivity.class);
        return false;
    }

    private void setupToolbar() {
        // The title, sort key and analytics event are chosen together, so they always agree for a
        // given flag.
        if (this.listType==0){
            toolbar.setTitle(getStr(R.string.main_home_hot_work));
            this.sortOrder="-score";
            AnalyticsEvents.trackHotActivityEnter(this);
        }else{
            toolbar.setTitle(getStr(R.string.main_home_new_work));
            this.sortOrder="-created_at";
            AnalyticsEvents.trackNewActivityEnter(this);
        }
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new WorkListClickListener(this));
    }
    public void setPresenter(PaintingListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reads the stored "token" preference, with an empty string when unset, and returns it passed
     * through TokenUtil.decrypt.
     */
    @Override
    public String getToken() {
        String token = PreferenceUtils.getString(this,"token","");
        return TokenUtil.decrypt(token);
    }

    @Override
    public int getPagerSize() {
        return this.pageSize;
    }

    @Override
    public int getCurrentPager() {
        return this.currentPage;
    }

    @Override
    public int getPagerCount() {
        return this.totalPages;
    }

    @Override
    public String getSort() {
        return this.sortOrder;
    }

    @Override
    public void resultFail(String msg) {
        idle=true;
        if (swipe!=null){
            swipe.setRefreshing(false);
        }
    }

    /**
     * Appends rather than replaces; for example, meta with current_page 2 and total_pages 5 leaves
     * currentPage=2 and totalPages=5 for the next request.
     */
    @Override
    public void resultSuccess(PaintingList list) {
        totalPages=list.getMeta().getTotal_pages();
        currentPage=list.getMeta().getCurrent_page();
        idle=true;
        adapter.addPaintings(list);
        if (swipe!=null){
            swipe.setRefreshing(false);
        }
    }

    /**
     * Clears the adapter before adding, so the list is replaced. currentPage is forced to 1
     * instead of being read from meta, and totalPages is left unchanged.
     */
    @Override
    public void refreshSuccess(PaintingList list) {

        Logger.d("刷新成功！");
        currentPage=1;
        adapter.clearPaintings();
        idle=true;
        adapter.addPaintings(list);
        if (swipe!=null){
            swipe.setRefreshing(false);
        }

    }

    /**
     * Only hides the adapter's footer; paging counters and the spinner are left as they are.
     */
    @Override
    public void notData() {

        adapter.setShowFooter(false);
    }

    /**
     * Passes the new id along with the position so the adapter can mark that item liked.
     */
    @Override
    public void likeSuccess(String modelId, int pos) {

        Logger.d("点赞成功");
        Logger.d("dataId:"+modelId);
        adapter.updateLikeState(modelId,pos,true);
    }

    /**
     * Passes a null id with false, since an unliked item has no like record to keep.
     */
    @Override
    public void unlikeSuccess(int pos) {

        Logger.d("取消点赞成功");
        adapter.updateLikeState(null,pos,false);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        ButterKnife.unbind(this);
}
    /**
     * Puts the flag under the "flag" key that onCreate reads into listType.
     */
    public static void startWorkListActivity(Context context,int flag){

        Intent intent=new Intent(context,WorkListActivity.class);
        intent.putExtra("flag",flag);
        context.startActivity(intent);

    }
}
