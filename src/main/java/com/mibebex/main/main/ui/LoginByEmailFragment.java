/*
 * Email-and-password login screen that serves as the view side of AutoLoginPresenter. The login
 * button validates the raw text fields and, if they pass, asks the presenter to log in. The
 * presenter then pulls credentials, device data and location back through the getters and reports
 * through showLoading, hideLoading, loginSuccess or loginFail. Location arrives asynchronously as
 * a "location" event-bus message and is cached until requested. On success the credentials, token
 * and login way are stored in preferences, where the launch screen later reads them to log in
 * automatically.
 */
package com.mibebex.main.main.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.mvp.main.AutoLoginContract.AutoLoginPresenterView;
import com.alretix.china_ad.service.http.mvp.main.AutoLoginContract.AutoLoginView;
import com.alretix.china_ad.service.http.mvp.main.AutoLoginPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LoginByEmailFragment extends BaseFragment implements AutoLoginView {

    @Bind(R.id.login_activity_email_tv_forget_psd)
    TextView loginForgetPsd;

    @Bind(R.id.login_activity_et_email)
    EditText loginAccount;
    @Bind(R.id.login_activity_et_password)
    EditText loginPassword;
    @Bind(R.id.login_activity_tb_show)
    ToggleButton showPsw;

    @Bind(R.id.login_activity_linear_email)
    LinearLayout linearAccount;
    @Bind(R.id.login_activity_linear_password)
    LinearLayout linearPassword;

    /**
     * Created by showLoading and dismissed only in hideLoading, so hideLoading expects showLoading
     * to have run first.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays null until a location event arrives; getLocationInfo substitutes a default in that
     * case.
     */
    private LocationInfo locationInfo;

    private AutoLoginPresenterView presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sticky registration lets a location event that was posted sticky before this fragment
        // existed still reach getLocation; the matching unregister is in onDestroy.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login_email, container, false);
        // Binding must come before the listener setup below, since those calls dereference the
        // bound fields.
        ButterKnife.bind(this, v);
        // A new presenter is built each time the view is created, and it holds this fragment as
        // its view.
        presenter = new AutoLoginPresenter(this,getActivity());
        loginAccount.setOnFocusChangeListener(new EmailAccountFocusListener(this));
        loginPassword.setOnFocusChangeListener(new EmailPasswordFocusListener(this));
        showPsw.setOnCheckedChangeListener(new EmailPasswordVisibilityListener(this));

        loginForgetPsd.setOnClickListener(new FindEmailClickListener(this));
        return v;
    }

    @Override
    public void showLoading() {
        progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.login_state_hint));
    }

    @OnClick(R.id.login_activity_email_btn_login)
    public void login() {
        String account = loginAccount.getText().toString();
        String psd = loginPassword.getText().toString();
        if (FormValidator.validateEmailAndField(getActivity(), account, psd)) {
            presenter.login();
        }
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void loginFail(Throwable t) {
        FormValidator.handleLoginError(getActivity(), t);
    }

    @Override
    public String getUsername() {
        return loginAccount.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return loginPassword.getText().toString().trim();
    }

    @Subscriber(tag = "location")
    public void getLocation(String result) {
        Logger.d("login email has 触发");
        locationInfo = AppUtil.parseBaiduLocation(result);
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return AppUtil.buildDeviceInfo();
    }

    @Override
    public LocationInfo getLocationInfo() {
        // Falls back to a default location when no location event has arrived yet, so the
        // presenter is never handed null from here.
        return locationInfo==null? AppUtil.buildDefaultLocationInfo():locationInfo;
    }

    @Override
    public String getZone() {
        // Email login supplies no zone text to the presenter.
        return "";
    }

    @Override
    public void loginSuccess(ResponseLogin result) {
        // Credentials are saved before the stack is popped and MainActivity starts, so they are
        // already in preferences when the next screen runs.
        saveLoginInfo(result);
        AnalyticsEvents.trackSignInEmail(getActivity());
        ActivityStack.getInstance().popActivity();
        startActivity(new Intent(getActivity(),MainActivity.class));
    }


    private void saveLoginInfo(ResponseLogin result) {
        // These keys are read back and decoded with TokenUtil by the launch activity's auto-login,
        // so renaming one here breaks that path. The stored password comes from getPassword and is
        // therefore trimmed.
        PreferenceUtils.putBoolean(getContext(), "auto_login", true);
        // 保存用户登录用户名密码
        PreferenceUtils.putString(getActivity(), "login_activity_login_username", TokenUtil.encode(getUsername()));
        PreferenceUtils.putString(getActivity(), "login_activity_login_password", TokenUtil.encode(getPassword()));

        // The result must carry data with attributes; if either is missing, this throws before the
        // token, login way and user record are saved.
        String token = result.getData().getAttributes().getAccess_token();
        PreferenceUtils.putString(getActivity(), "token", TokenUtil.encode(token));
        PreferenceUtils.putString(getActivity(), "login_way", TokenUtil.encode("email"));

        // 将用户信息更新到本地
        UserManager.getInstance().updateUser(result);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they do not outlive the destroyed view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the sticky registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
