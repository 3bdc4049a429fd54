/*
 * Screen that shows a week's ranking list with pull-to-refresh and sharing. onCreate binds the
 * views, makes the presenter, sets up the toolbar, the refresh layout and the list, then loads
 * data. The presenter reports back through the result, follow, star and like callbacks, which
 * update the refresh spinner, the share URL and the adapter rows. The toolbar share item and the
 * refresh gesture reach this class through small listener classes.
 */
package com.mibebex.main.game.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.callback.FollowLikePresenter;
import com.alretix.china_ad.service.http.callback.WeekListContract;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnCollection;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnFollowUser;
import com.alretix.china_ad.service.http.responseEntity.ResponseUnLike;
import com.alretix.china_ad.service.http.responseEntity.ResponseWeekList;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ShareActivity;
import com.mibebex.main.game.adapter.WeeklistAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.ShareCommonPopupWindow;

/**
 * 周榜list界面
 */

public class WeekActivity extends ShareActivity implements WeekListContract.WeekListView {

    /**
     * Set on each successful load and null until the first one; the share menu reads it.
     */
    String shareUrl;
    /**
     * Popup reused for every share dialog, created in initViews.
     */
    ShareCommonPopupWindow sharePopup;
    @Bind(R.id.activity_weeklist_recyclerview)
    RecyclerView recyclerView;
    @Bind(R.id.activity_weeklist_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.activity_weeklist_toolbar)
    Toolbar toolbar;
    private WeekListContract.WeekListPresenter presenter;
    private WeeklistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar);
        setContentView(R.layout.activity_weeklist);
        // Binding must happen before initViews, which uses the bound views.
        ButterKnife.bind(this);
        // The presenter is made before initViews because the adapter is built with it.
        presenter = new FollowLikePresenter(this, this);
        initViews();
        loadWeekList();
    }

    private void loadWeekList() {
        // When offline, no request is made and the spinner is stopped instead.
        if (FormValidator.checkNetwork(this)) {
            presenter.loadData();
        } else {
            if (swipe != null) {
                swipe.setRefreshing(false);
            }
        }
    }

    @Override
    public String getToken() {
        // Reads the saved "token" preference, or an empty string if it is absent, and passes it
        // through TokenUtil.
        return TokenUtil.parseToken(PreferenceUtils.getString(this, "token", ""));
    }

    @Override
    public String getWeekId() {
        // The week id is the data path minus its first two characters, e.g. "/x7" gives "7"; the
        // intent needs a data URI.
        return getIntent().getData().getPath().substring(2);
    }

    @Override
    public void resultFail(String error) {
        // A failure only stops the spinner; the list keeps whatever it already showed.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_weeklist_toolbar, menu);
        // Returns true so that the menu from activity_weeklist_toolbar is shown.
        return true;
    }

    @Override
    public void resultSuccess(ResponseWeekList responseWeekList) {
        Logger.d("周榜数据获取成功");
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        // Kept for the share menu; a later successful load overwrites it.
        shareUrl = responseWeekList.getData().getAttributes().getShare_url();
        adapter.setWeekList(responseWeekList);
    }

    @Override
    public void focusSuccess(ResponseFollowUser responseFollowUser, int position) {
        Logger.d("关注成功");
        // The adapter row at position gets the new follow id and a followed state.
        adapter.updateFollow(responseFollowUser.getData().getId(), position, true);
    }

    @Override
    public void unfocusSuccess(ResponseUnFollowUser responseUnFollowUser, int position) {
        Logger.d("取消关注成功");
        // Unfollowing clears the row's follow id by passing null.
        adapter.updateFollow(null, position, false);
    }

    @Override
    public void collectionSuccess(ResponseCollection responseCollection, int position) {
        String dataId = responseCollection.getData().getId();
        // The created star's id is stored on the row at position; unstarring clears it with null
        // and false.
        adapter.updateStar(dataId, position, true);
        Logger.d("收藏成功");
        Logger.d("data Id" + dataId);
    }

    @Override
    public void uncollectionSuccess(ResponseUnCollection responseUnCollection, int position) {
        adapter.updateStar(null, position, false);
        Logger.d("取消收藏成功");
    }

    @Override
    public void likeSuccess(ResponseLike responseLike, int position) {
        String dataId = responseLike.getData().getId();
        // Liking works the same way: the new id is stored with true, and unliking clears it with
        // null and false.
        adapter.updateLike(dataId, position, true);
        Logger.d("点赞成功");
        Logger.d("data Id" + dataId);
    }

    @Override
    public void unlikeSuccess(ResponseUnLike responseUnLike, int position) {
        adapter.updateLike(null, position, false);
        Logger.d("取消点赞成功");
    }

    public void setPresenter(WeekListContract.WeekListPresenter presenter) {
    }

    private void initViews() {
        sharePopup = new ShareCommonPopupWindow(this);
        setSupportActionBar(toolbar);
        // Share clicks go to WeekMenuItemListener, which reads shareUrl and sharePopup.
        toolbar.setOnMenuItemClickListener(new WeekMenuItemListener(this));
        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // The refresh gesture calls refresh, which runs the same network-checked load.
        swipe.setOnRefreshListener(WeekRefreshListener.create(this));
        adapter = new WeeklistAdapter(this, presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The navigation icon pops this screen off ActivityStack.
        toolbar.setNavigationOnClickListener(new WeekNavClickListener(this));
    }

    /**
     * Package-private entry point used by WeekRefreshListener.
     */
    final void refresh() {
        loadWeekList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound fields, so callbacks that arrive later see swipe as null and
        // skip it.
        ButterKnife.unbind(this);
    }
}
