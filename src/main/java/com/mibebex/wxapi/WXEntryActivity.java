/*
 * Receives WeChat's sign-in answer, trades its authorization code for a WeChat access token and
 * openid over HTTP, then starts ThirdLoginPresenter, which reads both values back through
 * getAccessToken and getOpenId. onCreate hands the launching intent to the WeChat API, which calls
 * onResp. The token request runs on an IO thread, and its result comes back on the main looper.
 * The two fields are the only state shared with the presenter, so they must be set before login()
 * runs. Every outcome finishes the activity: failure, a rejected answer or success.
 */
package com.mibebex.wxapi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alretix.china_ad.service.http.api.RetrofitClient;
import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.mvp.main.ThirdLoginContract;
import com.alretix.china_ad.service.http.mvp.main.ThirdLoginPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;
import com.alretix.china_ad.service.http.responseEntity.ResponseWxLoginAccessToken;
import com.alretix.vivio_art.three.login.library.wechat.WechatManager;
import com.mibebex.R;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.main.ui.MainActivity;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Takes WeChat's answer to the sign-in request of WechatManager.login: trades its code for WeChat's
 * access token and openid, then signs in through ThirdLoginPresenter as the other providers do. A
 * cancelled or denied answer just closes it.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, ThirdLoginContract.ThirdLoginView {

    private String accessToken;
    private String openId;
    private Disposable tokenRequest;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when the intent holds no WeChat callback, and the activity
        // then closes at once with nothing to show.
        if (!WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id)).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    /**
     * Requests that WeChat sends to the app are ignored here; only responses drive this screen.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The state WechatManager.login sent tells its answer apart.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || !(resp instanceof SendAuth.Resp)
                || !WechatManager.AUTH_STATE.equals(((SendAuth.Resp) resp).state)) {
            finish();
            return;
        }
        // Schedulers.from takes an Executor, and main::post fits that shape, so onWxToken and
        // loginFail run on the main thread, where the presenter, dialog and activity calls belong.
        Handler main = new Handler(Looper.getMainLooper());
        tokenRequest = RetrofitClient.wxLogin().getWxLoginAccessToken(getString(R.string.wechat_app_id),
                getString(R.string.wechat_app_secret), ((SendAuth.Resp) resp).code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post))
                .subscribe(this::onWxToken, e -> loginFail(e.getMessage()));
    }

    private void onWxToken(ResponseWxLoginAccessToken token) {
        accessToken = token.getAccess_token();
        openId = token.getOpenid();
        AnalyticsEvents.trackSignInWeixin(this);
        // When checkNetwork returns false, no login starts and the activity stays open, still
        // holding the token it received.
        if (FormValidator.checkNetwork(this)) {
            new ThirdLoginPresenter(this, this).login();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending token request from calling back into an activity that has
        // already been destroyed.
        if (tokenRequest != null) {
            tokenRequest.dispose();
        }
        super.onDestroy();
    }

    @Override
    public String getProvider() {
        return "wechat";
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getOpenId() {
        return openId;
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
        // progressDialog is set only here, so endLogin depends on startLogin having run first.
        progressDialog = ProgressDialog.show(this, "", getString(R.string.login_state_hint));
    }

    @Override
    public void loginFail(String message) {
        Logger.d(message);
        finish();
    }

    @Override
    public void loginSucess(ResponseLogin responseLogin) {
        // The server's own access token is stored encoded under the "token" preference before the
        // user record is updated and the main screen opens.
        PreferenceUtils.putString(this, "token", TokenUtil.encode(responseLogin.getData().getAttributes().getAccess_token()));
        UserManager.getInstance().updateUser(responseLogin);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void endLogin() {
        progressDialog.dismiss();
    }
}
