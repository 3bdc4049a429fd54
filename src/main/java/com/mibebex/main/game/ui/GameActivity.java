/*
 * Shows one campaign as a header above two tabbed pages: the newest entries and a ranking. The
 * header holds an image, a description web view and member and poll counts. A ScrollableLayout
 * holds the header and pages, inside a pull-to-refresh container. The campaign id comes from the
 * intent's data path with its first two characters removed. That id is used to fetch the campaign
 * detail through ApiService, and GameSubscriber handles the result; the fragments derive the same
 * id. onCreate binds the views before initViews uses them and only then loads the detail. A
 * pull-to-refresh reloads the detail and also posts a "match_refresh" event that both fragments
 * subscribe to.
 */
package com.mibebex.main.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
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

public class GameActivity extends ShareActivity {

    @Bind(R.id.activity_matchlist_toolbar)
    Toolbar toolbar;

    @Bind(R.id.scrollable_layout)
    ScrollableLayout mScrollableLayout;
    @Bind(R.id.tabs)
    TabsLayout tabs;
    @Bind(R.id.header)
    View header;

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.activity_match_image)
    ImageView activityImage;
    @Bind(R.id.activity_match_des)
    WebView activityDes;
    @Bind(R.id.activity_match_number)
    TextView activityMember;
    @Bind(R.id.activity_create_fab)
    CircleImageView fab;
    @Bind(R.id.activity_matchlist_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.activity_match_rule)
    TextView rule;
    @Bind(R.id.activity_match_poll_number)
    TextView pollNumber;

    /**
     * Static, so a value written through any instance is seen by every instance and outlives the
     * activity.
     */
    public static String pollEndTime;
    String activityPath;
    /** The campaign's share URL, set by GameSubscriber for the share menu. */
    String shareUrl;
    /**
     * Created in initViews, before any menu click can reach ShareMenuListener.
     */
    ShareCommonPopupWindow sharePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar);
        setContentView(R.layout.activity_match);
        // Must come after setContentView, because the binder searches the inflated layout.
        // initViews dereferences these fields, so it must run after this call.
        ButterKnife.bind(this);
        initViews(savedInstanceState);
        loadActivityDetail();
    }

    private void loadActivityDetail() {
        // Needs intent data with a path, or this throws. The first two characters are dropped, so
        // a path such as "/x5" becomes "5". The fragments' getCampaignId uses the same rule, so
        // all three agree on the id.
        String activityPath = getIntent().getData().getPath().substring(2);
        // The stored token defaults to "" when none is saved. It is decoded and then sent as a
        // Bearer authorization value with the request.
        String token = TokenUtil.decodeToken(PreferenceUtils.getString(this, "token", ""));
        ApiService.getInstance2()
                .getActivity("Bearer " + token, activityPath)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new GameSubscriber(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_weeklist_toolbar, menu);
        return true;
    }

    private void initViews(Bundle savedInstanceState) {
        AnalyticsEvents.trackActivityEnter(this, getIntent().getData().getPath().substring(2));
        sharePopup = new ShareCommonPopupWindow(this);
        activityDes.getSettings().setJavaScriptEnabled(true);
        setSupportActionBar(toolbar);
        // setNavigationOnClickListener keeps only its last listener, so onNavigationClick is the
        // one in effect. Both handlers pop the current activity from ActivityStack.
        toolbar.setNavigationOnClickListener(GameActivity::onBackClick);
        toolbar.setOnMenuItemClickListener(new ShareMenuListener(this));
        toolbar.setNavigationOnClickListener(GameActivity::onNavigationClick);

        swipe.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Pull-to-refresh calls reloadData, which refreshes the header and both pages together.
        swipe.setOnRefreshListener(this::reloadData);
        rule.setOnClickListener(this::onRuleClick);

        mScrollableLayout.setDraggableView(tabs);
        // The page fragments come from createFragments, which reuses instances the fragment
        // manager already holds. The adapter's order (newest, then rank) sets the tab order.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), getResources(), createFragments());
        viewPager.setAdapter(adapter);

        tabs.setViewPager(viewPager);

        // Both scroll delegates receive the adapter, which is how they get hold of the page
        // fragments.
        mScrollableLayout.setCanScrollVerticallyDelegate(new PagerCanScrollListener(this, adapter));
        mScrollableLayout.setOnFlingOverListener(new PagerSelectionListener(this, adapter));

        mScrollableLayout.setOnScrollChangedListener(new HeaderScrollListener(this));
        // Non-null only when the activity is being recreated. The offset saved in
        // onSaveInstanceState is posted to the layout's message queue, so it is applied after this
        // setup completes rather than during it.
        if (savedInstanceState != null) {
            int scrollY = savedInstanceState.getInt("arg.LastScrollY");
            mScrollableLayout.post(new ScrollToRunnable(this, scrollY));
        }
    }

    /**
     * Both handlers are static and ignore the clicked view; each pops whichever activity
     * ActivityStack holds on top.
     */
    static void onBackClick(View v) {
        ActivityStack.getInstance().popActivity();
    }

    static void onNavigationClick(View v) {
        ActivityStack.getInstance().popActivity();
    }


    //下拉刷新时触发这个方法
    final void reloadData() {
        // The detail is fetched again, and the "match_refresh" tag reaches the refresh method of
        // both fragments, which then call their presenter's refresh.
        loadActivityDetail();
        EventBus.getDefault().post(new SearchEvent(), "match_refresh");
    }

    final void onRuleClick(View v) {
        startActivity(new Intent(GameActivity.this, MatchRuleActivity.class));
    }


    /**
     * After recreation the fragment manager has already restored the pages under their TAG values.
     * Looking them up first avoids creating a second copy of each page; new instances are made
     * only when the lookup returns null.
     */
    private List<BaseFragment> createFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<BaseFragment> baseFragments = new ArrayList<>();
        //复用已存在的fragment
        BaseFragment newFragment = (GameNewFragment) fragmentManager.findFragmentByTag(GameNewFragment.TAG);
        if (newFragment == null) {
            newFragment = GameNewFragment.newInstance();
        }
        BaseFragment rankFragment = (GameRankFragment) fragmentManager.findFragmentByTag(GameRankFragment.TAG);
        if (rankFragment == null) {
            rankFragment = GameRankFragment.newInstance();
        }
        // The order fixes the tab positions: newest entries at index 0, ranking at index 1.
        Collections.addAll(baseFragments, newFragment, rankFragment);
        return baseFragments;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the vertical scroll offset under the key that initViews reads back on recreation.
        outState.putInt("arg.LastScrollY", mScrollableLayout.getScrollY());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
