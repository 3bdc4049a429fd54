/*
 * Hosts the home screen: a three-tab ViewPager, a navigation drawer whose header shows member info
 * and menu rows, toolbar buttons, and a floating button that starts a new drawing. onCreate
 * inflates and binds the views, registers with EventBus, wires listeners, fills the drawer header
 * and builds the tabs, then calls ActivityStack.finishOtherActivities. loadUserInfo requests
 * member data with RxSchedulers.ioMainTransformer and hands the result to MemberInfoSubscriber. A
 * "notice_come" event reveals the notification dot. onDestroy undoes the ButterKnife binding and
 * the EventBus registration made in onCreate.
 */
package com.mibebex.main.main.ui;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.drawing.ui.DrawingActivity;
import com.mibebex.main.leftmenu.ui.MyCollectionActivity;
import com.mibebex.main.leftmenu.ui.MyDraftActivity;
import com.mibebex.main.leftmenu.ui.MyPaintingActivity;
import com.mibebex.main.main.adapter.MainTabAdapter;
import com.mibebex.main.personal.ui.PersonalActivity;
import com.mibebex.main.setting.ui.SettingActivity;
import com.mibebex.main.topmenu.search.NoticeEvent;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;
import com.mibebex.ui_library.widget.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * CN: 主界面
 * <p>
 * TW: 主界面
 * <p>
 * EN: Main Activity
 */

public class MainActivity extends BaseActivity {

    @Bind(R.id.main_activity_tablayout)
    TabLayout mainActivityTablayout;
    @Bind(R.id.main_activity_viewpager)
    ViewPager mainActivityViewpager;
    @Bind(R.id.navigation)
    NavigationView navigation;
    @Bind(R.id.main_activity_drawerlayout)
    DrawerLayout mainActivityDrawerlayout;
    @Bind(R.id.floatingbtn)
    FloatingActionButton fab;
    @Bind(R.id.main_toolbar_notice)
    LinearLayout notice;
    @Bind(R.id.main_toolbar_native)
    LinearLayout left;
    @Bind(R.id.main_toolbar_searchview)
    LinearLayout searchview;
    @Bind(R.id.toolbar_notice_come)
    CircleImageView notice_come;

    /**
     * These menu rows and the header views below sit inside the NavigationView header, so
     * initNavigationHeader finds them by hand instead of ButterKnife.
     */
    LinearLayout navigationMain;
    LinearLayout navigationCollection;
    LinearLayout navigationDraft;
    LinearLayout navigationWork;
    LinearLayout navigationSetting;
    private MainTabAdapter mainTabAdapter;

    private View headerView;

    CircleImageView headIcon;
    TextView usernameText;
    TextView fanNumText;
    TextView zanNumText;
    TextView collectionNumText;

    /**
     * Time in milliseconds of the last back press that showed the quit hint; 0 means no such press
     * yet.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because binding searches the view tree that call inflated.
        ButterKnife.bind(this);
        // This registration lets notificationCome receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // These run after bind because they use the bound fields, which are null before it.
        bindClickListeners();
        initNavigationHeader();
        setupTabs();

        ActivityStack.getInstance().finishOtherActivities();
    }

    private void setupTabs() {
        // Passing true makes the home tab the initially selected one.
        mainActivityTablayout.addTab(mainActivityTablayout.newTab().setText(getString(R.string.main_tab_home)), true);
        mainActivityTablayout.addTab(mainActivityTablayout.newTab().setText(getStr(R.string.main_tab_focus)));
        mainActivityTablayout.addTab(mainActivityTablayout.newTab().setText(getString(R.string.main_tab_solitaire)));
        mainActivityTablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.soft_theme_color));
        // Unselected tab text uses main_tab_color; the selected tab text and the indicator share
        // soft_theme_color.
        mainActivityTablayout.setTabTextColors(getResources().getColor(R.color.main_tab_color), getResources().getColor(R.color.soft_theme_color));

        mainTabAdapter = new MainTabAdapter(getSupportFragmentManager());
        mainActivityViewpager.setAdapter(mainTabAdapter);
        // Links the TabLayout and the ViewPager, so choosing a tab changes the page and swiping a
        // page updates the selected tab.
        mainActivityTablayout.setupWithViewPager(mainActivityViewpager);
        // A limit of 3 keeps up to three pages on each side alive, which with three tabs keeps
        // every page's fragment in memory while switching.
        mainActivityViewpager.setOffscreenPageLimit(3);
        mainActivityViewpager.addOnPageChangeListener(new FabPageChangeListener(this, mainActivityTablayout));

        // The floating button starts DrawingActivity in new-drawing mode through startNewDrawing.
        fab.setOnClickListener(this::startNewDrawing);
    }

    final void startNewDrawing(View view) {
        DrawingActivity.startDrawingActivityByNew(this);
    }

    private void bindClickListeners() {
        notice.setOnClickListener(new DynamicClickListener(this));

        searchview.setOnClickListener(new SearchClickListener(this));

        left.setOnClickListener(new DrawerToggleClickListener(this));

        mainActivityDrawerlayout.addDrawerListener(new DrawerStateListener(this));
    }

    private void initNavigationHeader() {
        // Index 0 takes the first header view of the NavigationView; every lookup below searches
        // only inside that header.
        headerView = navigation.getHeaderView(0);
        headIcon = (CircleImageView) headerView.findViewById(R.id.main_head_icon);
        usernameText = (TextView) headerView.findViewById(R.id.main_menu_head_username);
        fanNumText = (TextView) headerView.findViewById(R.id.main_menu_head_fan_num);
        zanNumText = (TextView) headerView.findViewById(R.id.main_menu_head_zan_num);
        collectionNumText = (TextView) headerView.findViewById(R.id.main_menu_head_collection_num);

        navigationMain = (LinearLayout) headerView.findViewById(R.id.navigation_main);
        navigationCollection = (LinearLayout) headerView.findViewById(R.id.navigation_collection);
        navigationDraft = (LinearLayout) headerView.findViewById(R.id.navigation_draft);
        navigationWork = (LinearLayout) headerView.findViewById(R.id.navigation_work);
        navigationSetting = (LinearLayout) headerView.findViewById(R.id.navigation_setting);
        headIcon.setOnClickListener(this::openPersonal);
        // The main entry only closes the drawer, since this activity is already the main screen.
        navigationMain.setOnClickListener(this::closeDrawer);
        navigationCollection.setOnClickListener(this::openMyCollection);
        navigationDraft.setOnClickListener(this::openMyDraft);
        navigationWork.setOnClickListener(this::openMyPainting);
        navigationSetting.setOnClickListener(this::openSettings);

        // Called only here, so the header's member info is requested once per activity creation.
        loadUserInfo();
    }

    final void openPersonal(View view) {
        readyGo(PersonalActivity.class);
    }

    final void closeDrawer(View view) {
        mainActivityDrawerlayout.closeDrawers();
    }

    final void openMyCollection(View view) {
        readyGo(MyCollectionActivity.class);
    }

    final void openMyDraft(View view) {
        readyGo(MyDraftActivity.class);
    }

    final void openMyPainting(View view) {
        readyGo(MyPaintingActivity.class);
    }

    void openSettings(View view) {
        readyGo(SettingActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated binder's unbind.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs for EventBus events posted with tag notice_come; the event's contents are not read, its
     * arrival alone shows the dot.
     */
    public  @Subscriber(tag = "notice_come")
    void notificationCome(NoticeEvent notice) {
        notice_come.setVisibility(View.VISIBLE);
        Logger.d("通知来了");
    }

    @Override
    public void onBackPressed() {
        // Double press to leave: a second press within 2000 ms sends the task to the background;
        // otherwise a hint toast is shown and the time is recorded. Example: presses at 10000 and
        // 11500 differ by 1500, which is under 2000, so the second press backgrounds the app; a
        // press at 14000 after one at 10000 differs by 4000 and only shows the hint again.
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime < 2000) {
            // moveTaskToBack(true) hides the whole task even when this activity is not its root,
            // and it keeps the activity alive rather than finishing it.
            moveTaskToBack(true);
        } else {
            ToastUtil.showText(this, getString(R.string.mainactivity_hint_quit));
            lastBackPressTime = now;
        }
    }

    /**
     * cn: 侧边栏的个人信息
     */
    final void loadUserInfo() {
        // Without a network no request is made, and the header keeps whatever the layout shows.
        if (FormValidator.checkNetwork(this)) {
            // The token is stored encrypted in preferences and is decrypted here; when none is
            // stored, the empty default is passed to decrypt.
            String token = TokenUtil.decrypt(PreferenceUtils.get(this, "token", ""));
            String userId = UserManager.getInstance().getUserId();
            // The token is sent in the Bearer scheme together with the current user id, and the
            // response is delivered to MemberInfoSubscriber on the main thread.
            ApiService.getInstance2().getMember("Bearer " + token, userId)
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(new MemberInfoSubscriber(this));
        }

    }
}
