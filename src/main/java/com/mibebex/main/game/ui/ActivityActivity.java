/*
 * Shows a single activity entry: it reads a slug from the launching Intent's data path, fetches
 * the entry through ApiService, and hosts two tabbed list fragments under a scrollable header.
 * onCreate inflates the layout, binds the views, wires the toolbar, pull-to-refresh and the
 * ViewPager, and then starts the load. A pull-to-refresh reloads the entry and posts a SearchEvent
 * tagged "activity_refresh", which both ActivitySelectFragment and ActivityNewFragment subscribe
 * to. The vertical offset of the ScrollableLayout survives recreation through the saved-instance
 * bundle.
 */
package com.mibebex.main.game.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.ShareActivity;
import com.mibebex.main.game.adapter.ViewPagerAdapter;
import com.mibebex.main.topmenu.search.SearchEvent;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.ShareCommonPopupWindow;
import com.mibebex.ui_library.widget.scrollableviewpager.ScrollableLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ActivityActivity extends ShareActivity {
    @Bind(R.id.activity_matchlist_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.activity_create_fab)
    CircleImageView fab;
    @Bind(R.id.head_layout)
    LinearLayout headLayout;

    @Bind({R.id.activity_activitylist_toolbar})
    Toolbar toolbar;
    @Bind({R.id.scrollable_layout})
    ScrollableLayout mScrollableLayout;
    @Bind({R.id.tabs})
    TabsLayout tabs;
    @Bind({R.id.header})
    View header;
    @Bind({R.id.view_pager})
    ViewPager viewPager;

    @Bind({R.id.activity_activity_image})
    ImageView activityImage;

    @Bind({R.id.activity_activity_des})
    WebView activityDes;
    @Bind({R.id.activity_activity_number})
    TextView activityMember;

    ShareCommonPopupWindow sharePopup;
    String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this,R.color.statebar);
        // setContentView must come before ButterKnife.bind, and bind before initView, because
        // initView reads the bound fields.
        setContentView(R.layout.activity_activity);
        ButterKnife.bind(this);
        initView(savedInstanceState);
        loadActivity();
    }

    private void loadActivity(){
        // Drops the first two characters of the data path, so the path "/xabc" gives the slug
        // "abc". The Intent must carry a data URI, and both tab fragments take the same substring
        // as their campaign id.
        String slug = getIntent().getData().getPath().substring(2);
        // The stored token defaults to an empty string before decoding and is sent with a "Bearer
        // " prefix.
        String token = TokenUtil.decode(PreferenceUtils.getString(ActivityActivity.this, "token", ""));
        // The response is handled by ActivitySubscriber, which is given this activity.
        ApiService.getInstance2()
                .getActivity("Bearer " + token, slug)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new ActivitySubscriber(this));
    }
    /**
     * Static, so it can serve as the navigation click listener through a method reference; it
     * ignores the view and pops the top entry of the app's ActivityStack.
     */
    static void onBackClick(View view){
        ActivityStack.getInstance().popActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_weeklist_toolbar, menu);
        return true;
    }

    private void initView(Bundle savedInstanceState) {
        AnalyticsEvents.trackActivityEnter(this,getIntent().getData().getPath().substring(2));
        sharePopup = new ShareCommonPopupWindow(this);
        activityDes.getSettings().setJavaScriptEnabled(true);

        //toolbar
        setSupportActionBar(toolbar);

        //监听加载后退按钮
        toolbar.setNavigationOnClickListener(ActivityActivity::onBackClick);
        toolbar.setOnMenuItemClickListener(new ActivityMenuListener(this));
        //下拉刷新控件
        swipe.setColorSchemeResources(
                android.R.color.holo_purple,
                android.R.color.holo_blue_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light
        );
        swipe.setOnRefreshListener(this::reload);

        mScrollableLayout.setDraggableView(tabs);
        // Fragments are looked up before the adapter is built, so fragments the FragmentManager
        // already restored are reused rather than duplicated.
        final List<BaseFragment> fragments = getFragments();
        final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), getResources(), fragments);
        viewPager.setAdapter(adapter);

        tabs.setViewPager(viewPager);
        // Each scroll helper is handed this activity, and the two that deal with pages also get
        // the same adapter the ViewPager uses.
        mScrollableLayout.setCanScrollVerticallyDelegate(new ActivityPagerTouchListener(this,adapter));
        mScrollableLayout.setOnFlingOverListener(new ActivityPageListener(this,adapter));
        mScrollableLayout.setOnScrollChangedListener(new ActivityScrollListener(this));

        // Runs only on recreation. The offset saved by onSaveInstanceState is restored by posting
        // to the layout, so it runs on a later main-thread pass rather than inside onCreate.
        if (savedInstanceState != null){
            final int scrollY = savedInstanceState.getInt("arg.LastScrollY");
            mScrollableLayout.post(new ActivityScrollRunnable(this,scrollY));
        }
    }

    /**
     * The tab fragments are registered on the bus only between their onCreateView and
     * onDestroyView, so a tab whose view is gone misses this refresh.
     */
    final void reload(){
        loadActivity();
        EventBus.getDefault().post(new SearchEvent(),"activity_refresh");
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "arg.LastScrollY", the key that initView reads back.
        outState.putInt("arg.LastScrollY", mScrollableLayout.getScrollY());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields through the generated ActivityActivity$$ViewBinder.unbind.
        ButterKnife.unbind(this);
    }

    /**
     * Returns the tab fragments in the order select, then latest. Each is found by the tag its
     * getFragmentTag returns, or created with newInstance when the FragmentManager holds none.
     */
    private List<BaseFragment> getFragments() {
        final FragmentManager fm = getSupportFragmentManager();
        final List<BaseFragment> fragments = new ArrayList<>();
        ActivitySelectFragment select = (ActivitySelectFragment) fm.findFragmentByTag("tag.ActivitySelectFragment");
        if (select == null){
            select = ActivitySelectFragment.newInstance();
        }
        ActivityNewFragment latest = (ActivityNewFragment) fm.findFragmentByTag("tag.ActivityNewFragment");
        if (latest == null){
            latest = ActivityNewFragment.newInstance();
        }
        Collections.addAll(fragments, select, latest);
        return fragments;
    }
}
