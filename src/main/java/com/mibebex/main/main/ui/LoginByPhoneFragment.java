/*
 * Phone-number login screen that serves as the view for AutoLoginPresenter and includes a
 * country-code zone picker. Tapping the zone opens CountryListActivity; the chosen code comes back
 * as a "tag_zone" event-bus message and is written into the zone text, which getZone later returns
 * to the presenter. Focus and toggle listeners restyle the input rows and switch password
 * visibility. Login validates the fields and lets the presenter pull credentials, zone, device and
 * location data through the getters. On success it stores them with the token for the launch
 * screen's auto-login.
 */
package com.mibebex.main.main.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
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
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.main.event.ZoneEvent;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LoginByPhoneFragment extends BaseFragment implements AutoLoginView {


    @Bind(R.id.fragment_login_zone)
    TextView zone;

    @Bind(R.id.login_activity_et_username)
    EditText loginAccount;
    @Bind(R.id.login_activity_et_password)
    EditText loginPassword;

    @Bind(R.id.login_activity_tv_forget_psd)
    TextView forgetPsw;
    @Bind(R.id.login_activity_btn_login)
    Button loginActivityBtnLogin;

    @Bind(R.id.login_activity_tb_show)
    ToggleButton showPsw;

    @Bind(R.id.login_activity_linear_username)
    LinearLayout linearAccount;
    @Bind(R.id.login_activity_linear_password)
    LinearLayout linearPassword;

    /**
     * Created by showLoading; hideLoading dismisses it and expects showLoading to have run first.
     */
    private ProgressDialog progressDialog;
    private AutoLoginPresenterView presenter;
    private LocationInfo locationInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plain registration, unlike the email screen's sticky one: only location and zone events
        // posted after this point reach the subscribers. It is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login_phone, container, false);
        ButterKnife.bind(this, v);
        presenter = new AutoLoginPresenter(this, getActivity());

        // The method references are attached after binding because each referenced method reads
        // bound fields.
        zone.setOnClickListener(this::openCountryList);
        loginAccount.setOnFocusChangeListener(this::onAccountFocusChanged);
        loginPassword.setOnFocusChangeListener(this::onPasswordFocusChanged);
        showPsw.setOnCheckedChangeListener(this::onPasswordVisibilityChanged);

        return v;
    }

    void openCountryList(View view) {
        startActivity(new Intent(getActivity(), CountryListActivity.class));
    }
    final void onAccountFocusChanged(View view, boolean hasFocus) {
        // The null check skips restyling once unbind has cleared linearAccount.
        if (linearAccount != null)
            if (hasFocus) {
                linearAccount.setBackgroundResource(R.drawable.login_edittext_on);
            } else {
                linearAccount.setBackgroundResource(R.drawable.login_edittext_off);
            }
    }

    void onPasswordFocusChanged(View view,  boolean hasFocus) {
        if (linearPassword != null)
            if (hasFocus) {
                linearPassword.setBackgroundResource(R.drawable.login_edittext_on);
            } else {
                linearPassword.setBackgroundResource(R.drawable.login_edittext_off);
            }
    }

    void onPasswordVisibilityChanged(CompoundButton compoundButton, boolean isChecked) {
        if (linearPassword != null)
            if (isChecked) {
                // Switching the input type toggles between plain visible text and masked password.
                // The guard tests linearPassword, so the toggle does nothing once the views are
                // unbound.
                loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
    }


    @Override
    public void showLoading() {
        progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.login_state_hint));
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
        // Unlike the email screen, username and password go to the presenter untrimmed, so what is
        // validated, submitted and stored is the same text.
        return loginAccount.getText().toString();
    }

    @OnClick(R.id.login_activity_btn_login)
    public void login() {
        String account = loginAccount.getText().toString();
        String psd = loginPassword.getText().toString();
        if (FormValidator.validatePhonePassword(getActivity(), account, psd)) {
            presenter.login();
        }
    }

    @Override
    public String getPassword() {
        return loginPassword.getText().toString();
    }

    @OnClick(R.id.login_activity_tv_forget_psd)
    public void forgetPsd(){
        // On a large screen the top of the activity stack is popped before FindPhoneActivity
        // starts; otherwise FindPhoneActivity simply opens on top of the current stack.
        if(AppUtil.isLargeScreen(getActivity())){
            ActivityStack.getInstance().popActivity();
            getActivity().startActivity(new Intent(getActivity(),FindPhoneActivity.class));
        }else{
            getActivity().startActivity(new Intent(getActivity(),FindPhoneActivity.class));
        }
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return AppUtil.buildDeviceInfo();
    }

    @Subscriber(tag = "location")
    public void getLocation(String result) {
        locationInfo = AppUtil.parseBaiduLocation(result);
    }

    @Override
    public LocationInfo getLocationInfo() {
        // Returns a default location until a location event has been parsed, so the presenter
        // never gets null.
        return locationInfo==null? AppUtil.buildDefaultLocationInfo():locationInfo;
    }

    @Override
    public String getZone() {
        // Returns whatever the zone view currently shows: its layout text, or the last code set by
        // setZoneNumber. On success it is saved encoded as login_zone.
        return zone.getText().toString();
    }

    @Override
    public void loginSuccess(ResponseLogin result) {
        // Analytics fires before saving here, the reverse of the email screen. In both screens
        // saving finishes before the activity pop and the MainActivity start.
        AnalyticsEvents.trackSignInPhone(getActivity());
        saveLoginInfo(result);
        ActivityStack.getInstance().popActivity();
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    private void saveLoginInfo(ResponseLogin result) {
        // Same preference keys as the email screen, plus login_zone, which only this screen
        // writes; the launch activity decodes all of them for auto-login.
        PreferenceUtils.putBoolean(getContext(), "auto_login", true);
        // 保存用户登录用户名密码
        PreferenceUtils.putString(getActivity(), "login_zone", TokenUtil.encode(getZone()));
        PreferenceUtils.putString(getActivity(), "login_activity_login_username", TokenUtil.encode(getUsername()));
        PreferenceUtils.putString(getActivity(), "login_activity_login_password", TokenUtil.encode(getPassword()));


        String token = result.getData().getAttributes().getAccess_token();
        PreferenceUtils.putString(getActivity(), "token", TokenUtil.encode(token));
        PreferenceUtils.putString(getActivity(), "login_way", TokenUtil.encode("phone"));

        // 将用户信息更新到本地
        UserManager.getInstance().updateUser(result);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscriber(tag = "tag_zone")
    public void setZoneNumber(ZoneEvent event) {
        // Sets the code chosen in the country list. It writes into the bound zone view, so it
        // relies on that view existing when the event arrives.
        zone.setText(event.getCode());
    }
}
