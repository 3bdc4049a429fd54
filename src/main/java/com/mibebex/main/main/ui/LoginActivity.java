/*
 * Offers sign-in through Weibo, QQ, WeChat, Facebook, Twitter and LinkedIn, plus phone and email
 * tabs hosted in a pager. Each provider button records the provider in loginProvider, stores an
 * encoded "login_way" preference and starts that SDK's authorization. Results come back through
 * onActivityResult, which forwards them to every SDK. The Weibo and QQ listeners keep the returned
 * token in accessToken and call presenter.login() when the network check passes, and the presenter
 * reads the provider, token, device and location data through the getters. On success the encoded
 * server token is saved, the user record is updated and MainActivity is started.
 */
package com.mibebex.main.main.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.mvp.main.ThirdLoginContract;
import com.alretix.china_ad.service.http.mvp.main.ThirdLoginPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.vivio_art.three.login.library.weibo.WeiboManager;
import com.alretix.vivio_art.three.login.library.linked.platform.LinkedInManager;
import com.alretix.vivio_art.three.login.library.linked.platform.scope.LinkedInScope;
import com.alretix.vivio_art.three.login.library.qq.TencentManager;
import com.alretix.vivio_art.three.login.library.wechat.WechatManager;
import com.orhanobut.logger.Logger;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.main.adapter.LoginTabAdapter;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements ThirdLoginContract.ThirdLoginView {
    @Bind(R.id.login_activity_toolbar)
    Toolbar toolbar;

    @Bind(R.id.login_activity_tablayout)
    TabLayout loginActivityTablayout;
    @Bind(R.id.login_activity_viewpager)
    ViewPager loginActivityViewpager;


    @Bind(R.id.login_activity_btn_china_container)
    LinearLayout chinaContainer;
    @Bind(R.id.login_activity_btn_qq)
    CircleImageView qqLogin;
    @Bind(R.id.login_activity_btn_wx)
    CircleImageView wxLogin;
    @Bind(R.id.login_activity_btn_sina)
    CircleImageView sinaLogin;

    @Bind(R.id.login_activity_btn_interanl_container)
    LinearLayout interanlContainer;
    @Bind(R.id.login_activity_btn_facebook)
    CircleImageView loginActivityBtnFacebook;
    @Bind(R.id.login_activity_btn_twitter)
    CircleImageView loginActivityBtnTwitter;
    @Bind(R.id.login_activity_btn_linked)
    CircleImageView loginActivityBtnLinked;


    /**
     * The provider name returned by getProvider; for some providers it differs from the stored
     * "login_way" value, for example "tencent" here versus "qq" there.
     */
    private String loginProvider; // 登录类型

    /*--------------- 微博相关的类和变量 ---------------*/
    private SsoHandler weiboSsoHandler;

    /*--------------- Facebook相关类和变量 ---------------*/

    private CallbackManager callbackManager;
    /*--------------- 腾讯登录相关类和变量 ---------------*/

    private IUiListener tencentListener;


    /**
     * Created at the end of onCreate; both login listeners call presenter.login(), which relies on
     * it being set.
     */
    ThirdLoginContract.ThirdLoginPresenterView presenter;
    /*登录之后回调的Token*/
    String accessToken;
    /**
     * Set by startLogin and dismissed by endLogin, so endLogin expects startLogin to have run
     * first.
     */
    private ProgressDialog progressDialog;

    public void setPresenter(ThirdLoginContract.ThirdLoginPresenterView presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Logs whether the device counts as China locale; the same check chooses which of the two
        // button containers is shown.
        Logger.d("Environment : " + AppUtil.isChinaLocale(this));
        if (!AppUtil.isChinaLocale(this)) {
            interanlContainer.setVisibility(View.VISIBLE);
        } else {
            chinaContainer.setVisibility(View.VISIBLE);
        }
        // initTabs and initToolbar use views bound by ButterKnife.bind above.
        initTabs();
        initToolbar();
        // facebook回调
        callbackManager = CallbackManager.Factory.create();

        // The presenter receives this activity as its view and reads the provider and token back
        // through the getters below.
        presenter = new ThirdLoginPresenter(this, this);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // Back navigation finishes this activity through ActivityStack, by class.
        toolbar.setNavigationOnClickListener(LoginActivity::onBackClick);

    }

    static void onBackClick(View view) {
        ActivityStack.getInstance().finishActivityByClass(LoginActivity.class);
    }

    /**
     * Adds two tabs, phone and email. setupWithViewPager connects the tab bar to the pager, whose
     * pages come from LoginTabAdapter, and the page-change listener keeps the selected tab in step
     * with swipes.
     */
    private void initTabs() {
        loginActivityTablayout.addTab(loginActivityTablayout.newTab().setText(R.string.login_tab_phone));
        loginActivityTablayout.addTab(loginActivityTablayout.newTab().setText(getString(R.string.login_tab_email)));

        loginActivityViewpager.setAdapter(new LoginTabAdapter(getSupportFragmentManager()));
        loginActivityTablayout.setupWithViewPager(loginActivityViewpager);
        loginActivityViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(loginActivityTablayout));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.login_activity_btn_sina)
    public void loginBySina() {
        /*****************sina 登录操作 ******************/
        Logger.d("点击微博");
        // The preference value is passed through TokenUtil.encode before storage, while
        // loginProvider keeps the plain name.
        PreferenceUtils.putString(this, "login_way", TokenUtil.encode("weibo"));
        loginProvider = "weibo";
        loginHelper = WeiboManager.getInstance(this);
        // AuthInfo bundles the app key, the redirect URL and the requested scope list for the
        // Weibo SSO flow.
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.sina.com", "email,direct_messages_read,direct_messages_write,"
                + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                + "follow_app_official_microblog," + "invitation_write");
        // Kept in a field because onActivityResult must hand the result to this handler's
        // authorizeCallBack; before the first Weibo tap the field is null and is skipped there.
        weiboSsoHandler = new SsoHandler(this, authInfo);
        weiboSsoHandler.authorize(new WeiboLoginListener());

    }

    @OnClick(R.id.login_activity_btn_qq)
    public void loginByTencent() {
        /*qq登录*/
        loginProvider = "tencent";
        PreferenceUtils.putString(this, "login_way", TokenUtil.encode("qq"));

        // Kept in a field so that onActivityResult can pass QQ results to the same listener.
        tencentListener = new TencentLoginListener();
        // Requests the "all" scope; results reach TencentLoginListener through onActivityResult.
        TencentManager.getInstance().tencent.login(this, "all", tencentListener);
    }

    /*登录助手*/
    private WeiboManager loginHelper;


    @OnClick(R.id.login_activity_btn_wx)
    public void loginByWx() {
        Logger.d("点击微信");
        PreferenceUtils.putString(this, "login_way", TokenUtil.encode("weixin"));
        loginProvider = "wechat";
        WechatManager.getInstance().login(this);
    }


    @OnClick(R.id.login_activity_btn_facebook)
    public void faceBookLogin() {
        loginProvider = "facebook";
        PreferenceUtils.putString(this, "login_way", TokenUtil.encode("facebook"));
        // The callback is registered right after the login request, and both happen before the
        // result returns through onActivityResult. That method forwards to this newly created
        // callbackManager, which replaces the one made in onCreate.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends"));
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance()
                .registerCallback(callbackManager, new FacebookLoginCallback(this));

    }

    @OnClick(R.id.login_activity_btn_twitter)
    public void twitterLogin() {
        loginProvider = "twitter";
        PreferenceUtils.putString(this, "login_way", TokenUtil.encode("twitter"));
        // Uses the Twitter client held by MyApplication, the same one onActivityResult forwards
        // to.
        MyApplication.twitterAuthClient.authorize(this, new TwitterLoginCallback(this));
    }

    @OnClick(R.id.login_activity_btn_linked)
    public void loginByLinked() {
        loginProvider = "linked_in";
        PreferenceUtils.putString(this, "login_way", TokenUtil.encode("linkedin"));
        // LinkedInManager is obtained with the application context, while the activity itself is
        // passed for the authorization flow.
        LinkedInManager.getInstance(getApplicationContext()).authorize(
                this, buildLinkedInScope(), new LineLoginListener(this), true);
    }




    /****************** onActivityResult 处理 *************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to each provider in turn, whichever button started it; only the Weibo
        // handler is guarded, because it is created on demand.
        super.onActivityResult(requestCode, resultCode, data);
        // 微博登录回调处理
        if (weiboSsoHandler != null) {
            weiboSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        // qq登录回调处理
        TencentManager.getInstance().tencent.onActivityResultData(requestCode, resultCode, data, tencentListener);
        // facebook登录回调
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // twiiter登录回调
        MyApplication.twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        // linked登录回调
        LinkedInManager.getInstance(getApplicationContext()).onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Requests the profile and email permissions for LinkedIn.
     */
    private static LinkedInScope buildLinkedInScope() {
        return LinkedInScope.build(LinkedInScope.PROFILE_PERMISSION,
                LinkedInScope.EMAIL_PERMISSION);
    }

    /*********************** 微博和qq的回调类 ****************************/
    /*微博登录监听器*/
    private class WeiboLoginListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            // 从 Bundle 中解析 Token
            Oauth2AccessToken mAccessToken = Oauth2AccessToken.parseAccessToken(values);
            // Only a parsed, still-valid session sets accessToken and triggers presenter.login();
            // the sign-in is recorded in analytics first.
            if (mAccessToken != null && mAccessToken.isSessionValid()) {
                accessToken = mAccessToken.getToken();
                AnalyticsEvents.trackSignInWeibo(LoginActivity.this);
                if (FormValidator.checkNetwork(LoginActivity.this)) {
                    presenter.login();
                }
            } else {
                String code = values.getString("code");
                if (!TextUtils.isEmpty(code)) {
                }
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWeiboException(WeiboException e) {
            ToastUtil.showText(LoginActivity.this, e.getMessage());
        }
    }

    /*qq登录监听器*/
    private class TencentLoginListener implements IUiListener {
        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object values) {
            // Stores the token, expiry and openid on the shared Tencent client before the server
            // login.
            saveTokenFromJson((JSONObject) values);

            try {
                // Reads the same access_token key again for the presenter. On a JSONException only
                // the stack trace is printed, and the login attempt below still runs.
                accessToken = ((JSONObject) values).getString("access_token");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AnalyticsEvents.trackSignInQq(LoginActivity.this);
            if (FormValidator.checkNetwork(LoginActivity.this)) {
                presenter.login();
            }

        }

        @Override
        public void onError(UiError error) {
        }

        public TencentLoginListener() {
        }

        protected void saveTokenFromJson(JSONObject values) {
            try {
                String token = values.getString("access_token");
                String expires = values.getString("expires_in");
                String openId = values.getString("openid");
                // The client is updated only when all three values are non-empty; a missing key
                // makes getString throw, and the catch below logs it.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                        && !TextUtils.isEmpty(openId)) {
                    Logger.d("expires " + expires);
                    Logger.d("openId " + openId);
                    TencentManager.getInstance().tencent.setAccessToken(token, expires);
                    TencentManager.getInstance().tencent.setOpenId(openId);
                }

            } catch (Exception e) {
                Logger.d("errmsg:" + e.getMessage());
            }

        }

    }

    /*************************** 账户信息获取的方法暴露 **********************/
    @Override
    public String getProvider() {
        // Read by the presenter; null until a provider button has been pressed.
        return loginProvider;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Always null; no flow in this class supplies an openid to the presenter.
     */
    @Override
    public String getOpenId() {
        return null;
    }

    @Override
    public void loginSucess(ResponseLogin responseLogin) {
        // The server token is encoded with TokenUtil and saved under the "token" preference, and
        // the user record is updated before MainActivity opens.
        PreferenceUtils.putString(this, "token", TokenUtil.encode(responseLogin.getData().getAttributes().getAccess_token()));
        UserManager.getInstance().updateUser(responseLogin);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void loginFail(String msg) {
        // Failures are only logged; nothing is shown to the user.
        Logger.d(msg);
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return AppUtil.buildDeviceInfo();
    }

    @Override
    public LocationInfo getLocationInfo() {
        return AppUtil.buildDefaultLocationInfo();
    }

    @Override
    public void startLogin() {
        // Shows a progress dialog with an empty title; endLogin dismisses this same instance.
        progressDialog = ProgressDialog.show(this, "", getString(R.string.login_state_hint));
    }

    @Override
    public void endLogin() {
        progressDialog.dismiss();
    }
}
