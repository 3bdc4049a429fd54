/*
 * Shows the signed-in member's profile: the name in the toolbar, the avatar, the view, like and
 * fan counts, and three tabs paged by PersonalTabAdapter. onCreate binds the views and requests
 * the member, and each onResume requests it again through PersonalRefreshRunnable. The response
 * passes through RxSchedulers' ioMainTransformer into MemberInfoAction and then bindMemberInfo.
 * Toolbar navigation goes back, the share item shares the profile URL, and tapping the header
 * opens ModiFyPersonalActivity.
 */
package com.mibebex.main.personal.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.personal.adapter.PersonalTabAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ShareUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalActivity extends BaseActivity {

    @Bind(R.id.activity_personal_toolbar)
    Toolbar toolbar;
    @Bind(R.id.activity_personal_image)
    CircleImageView activityPersonalImage;
    @Bind(R.id.activity_personal_visite_num)
    TextView activityPersonalVisiteNum;
    @Bind(R.id.activity_personal_like_num)
    TextView activityPersonalLikeNum;
    @Bind(R.id.activity_personal_fans_num)
    TextView activityPersonalFansNum;
    @Bind(R.id.activity_personal_sign)
    TextView activityPersonalSign;
    @Bind(R.id.activity_personal_head)
    RelativeLayout activityPersonalHead;
    @Bind(R.id.activity_personal_tablayout)
    TabLayout tabLayout;
    @Bind(R.id.activity_personal_viewpager)
    ViewPager personalViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar);
        setContentView(R.layout.activity_personal);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; the toolbar set up next depends on it.
        ButterKnife.bind(this);
        //设置Toolber
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(PersonalNavigationClickListener.create(this));
        initData();
        setupTabs();
    }

    /**
     * Shared by the toolbar navigation listener; finishes through ActivityStack rather than
     * calling finish directly, then plays a slide-out-to-the-right transition.
     */
    void goBack(View v) {
        Logger.d("点击返回");
        ActivityStack.getInstance().finishActivity(this);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private void setupTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(R.string.personal_focus_people), true);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.personal_focus_group));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.personal_fans));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.soft_theme_color));
        tabLayout.setTabTextColors(Color.BLACK, getResources().getColor(R.color.soft_theme_color));
        PersonalTabAdapter adapter = new PersonalTabAdapter(getSupportFragmentManager());
        personalViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(personalViewPager);
        // With three tabs, a limit of 3 keeps every page's fragment alive while switching between
        // them.
        personalViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_personal_toolbar, menu);
        MenuItem shareItem = menu.findItem(R.id.action_share);
        shareItem.setOnMenuItemClickListener(PersonalShareMenuItemListener.create(this));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns false, so the menu click is not consumed and still reaches the usual options
     * handling.
     */
    boolean shareProfile(MenuItem item){
        // The link comes from the cached user in UserManager, not from the freshly fetched Member.
        ShareUtils.shareUrl(this, UserManager.getInstance().getUser().getProfile_url());
        return false;
    }

    private void initData() {
        requestMemberInfo();
    }

    /**
     * Also reached from the header's debounced click listener; opens the edit screen through
     * BaseActivity.readyGo.
     */
    @OnClick(R.id.activity_personal_head)
    public void goToModiPersonalInfo() {
        readyGo(ModiFyPersonalActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // runOnUiThread runs the refresh at once, since onResume is already on the main thread; a
        // first start therefore sends two member requests, one from onCreate and one here.
        runOnUiThread(PersonalRefreshRunnable.create(this));
    }

    final void refresh() {
        requestMemberInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void requestMemberInfo() {
        // Without a network the request is skipped and the screen keeps what it showed before.
        if (FormValidator.checkNetwork(this)) {
            // The saved token is decrypted and sent with the Bearer prefix, together with the
            // current user's id.
            String token = TokenUtil.decrypt(PreferenceUtils.getString(this, "token", ""));
            String userId = UserManager.getInstance().getUserId();
            ApiService.getInstance2().getMember("Bearer " + token, userId)
                    .compose(RxSchedulers.<Member>ioMainTransformer())
                    .subscribe(MemberInfoAction.create(this));
        }
    }

    /**
     * Called for each member response. Each counter is a label resource followed by the number: a
     * like count of 12 shows the like label followed by 12. The avatar is loaded only when its URL
     * is non-empty, so an empty URL keeps the current image.
     */
    void bindMemberInfo(Member member) {
        toolbar.setTitle(member.getData().getAttributes().getName());
        if (!TextUtils.isEmpty(member.getData().getAttributes().getAvatar_url())) {
            ImageLoader.loadUrlCropped(this, member.getData().getAttributes().getAvatar_url(), activityPersonalImage);
        }
        activityPersonalVisiteNum.setText(getStr(R.string.personal_view_lable) + member.getData().getAttributes().getViewed_times());
        activityPersonalLikeNum.setText(getStr(R.string.personal_like_lable) + member.getData().getAttributes().getLikes_count());
        activityPersonalFansNum.setText(getStr(R.string.personal_fans_lable) + member.getData().getAttributes().getFollowers_count());
    }
}
