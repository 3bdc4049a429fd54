/*
 * Runs phone number registration in a fragment: the user picks a zone, asks for an SMS code, then
 * submits the code, number and password. SMSSDK sends and checks codes, and the result of the
 * check comes back to the registered EventHandler. The handler installed after the permission
 * request calls the presenter's sendRegisterPhone, and the presenter reads number, zone, password,
 * location and device info through this view's getters. A 60 second SendCodeTimer locks the send
 * button between requests. onRegisterSuccess stores the login state in preferences before starting
 * MainActivity. onCreate registers with EventBus and SMSSDK and onCreateView binds the views;
 * onDestroyView and onDestroy release them.
 */
package com.mibebex.main.main.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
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

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.register.PhoneRegisterPresenterImpl;
import com.alretix.china_ad.service.http.register.RegisterContract.PhoneRegisterPresenter;
import com.alretix.china_ad.service.http.register.RegisterContract.PhoneRegisterView;
import com.alretix.china_ad.service.http.responseEntity.ResponseRegister;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.AnalyticsTracker;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.main.event.ZoneEvent;
import com.mibebex.main.setting.ui.SoftWareAgreementActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 手机号注册页面
 */
public class RegisterByPhoneFragment extends BaseFragment implements PhoneRegisterView {
    /**
     * Field names follow the layout ids; getPhoneNumber, getPassword and getPhoneZone below read
     * them.
     */
    @Bind(R.id.register_fragment_phone)
    EditText registerAccount;
    @Bind(R.id.register_fragment_new_psd)
    EditText registerPsw;
    @Bind(R.id.register_fragment_yz_code)
    EditText registerCode;
    @Bind(R.id.register_fragment_linear_phone)
    LinearLayout linearAccount;
    @Bind(R.id.register_fragment_linear_code)
    LinearLayout linearCode;
    @Bind(R.id.register_fragment_phone_password)
    LinearLayout linearPassword;
    @Bind(R.id.register_fragment_count_time)
    TextView registerFragmentCountTime;
    @Bind(R.id.register_fragment_confirm_register)
    Button registerFragmentConfirmRegister;
    @Bind(R.id.register_fragment_phone_zone)
    TextView zone;
    @Bind(R.id.register_fragment_tb_show)
    ToggleButton showPsw;
    @Bind(R.id.register_agreenment)
    TextView registerAgreenment;

    /**
     * A new timer replaces this reference on each code request that has a non-empty number.
     */
    private SendCodeTimer countDownTimer;
    /**
     * Holds the current SMSSDK callback; onRequestPermissionsResult may swap it, and onDestroy
     * unregisters whichever handler is current.
     */
    private EventHandler eventHandler;
    /**
     * Null until a "location" EventBus message arrives; until then getLocationInfo falls back to
     * the default.
     */
    private LocationInfo locationInfo;

    /**
     * Shown only by confirmRegister; both register callbacks dismiss it.
     */
    ProgressDialog pd;

    /**
     * Created in onCreate with this fragment as its PhoneRegisterView.
     */
    PhoneRegisterPresenter presenter;

    private View rootView;

    /**
     * Registers with EventBus and SMSSDK here; onDestroy undoes both registrations.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        presenter = new PhoneRegisterPresenterImpl(this, getActivity());

        eventHandler = new PhoneSmsEventHandler(this);
        SMSSDK.registerEventHandler(eventHandler);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_register_by_phone, container, false);
        // Binding has to come before any use of the @Bind fields below.
        ButterKnife.bind(this, rootView);
        // The zone label defaults to the code matched from the device locale; if getCountryCode
        // throws, the label keeps the text from the layout.
        try {
            Logger.d((Object) ("当前国家代码：" + getCountryCode()));
            String country = getCountryCode();
            zone.setText(country);
            Logger.d((Object) "设置了");
        } catch (Exception e) {
            Logger.d((Object) "未设置");
        }
        // Tapping the agreement label opens SoftWareAgreementActivity.
        registerAgreenment.setOnClickListener( v -> openAgreement(v));
        // 设置焦点改变
        registerAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // After unbind this field is null, so a late focus event is skipped instead of
                // touching a cleared view.
                if (linearAccount != null) {
                    if (hasFocus)
                        linearAccount.setBackgroundResource(R.drawable.register_edittext_on);
                    else
                        linearAccount.setBackgroundResource(R.drawable.register_edittext_off);
                }
            }
        });
        // The password field colours only the password row.
        registerPsw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (linearPassword != null) {
                    if (hasFocus) {
                        linearPassword.setBackgroundResource(R.drawable.register_edittext_on);
                    }
                    else {
                        linearPassword.setBackgroundResource(R.drawable.register_edittext_off);
                    }
                }
            }
        });
        // The code field colours only the code row.
        registerCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (linearCode != null) {
                    if (hasFocus) {
                        linearCode.setBackgroundResource(R.drawable.register_edittext_on);
                    }
                    else {
                        linearCode.setBackgroundResource(R.drawable.register_edittext_off);
                    }
                }
            }
        });
        // 是否显示密码
        showPsw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The row is checked, but it is registerPsw whose input type is replaced in full.
                if (linearPassword != null) {
                    if (isChecked) {
                        // The text class is kept together with the visible password variation
                        // while the toggle is checked.
                        registerPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        // Unchecked masks the password again.
                        registerPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Starts the agreement screen with no extras and expects no result.
     */
    void openAgreement(View v) {
        startActivity(new Intent(getActivity(), SoftWareAgreementActivity.class));
    }

    // 选择国家区号
    @OnClick(R.id.register_fragment_phone_zone)
    public void getZoneData() {
        // Request code 0; setZoneNumber below updates the label whenever a "tag_zone" event is
        // posted.
        startActivityForResult(new Intent(getActivity(), CountryListActivity.class), 0);
    }

    /**
     * 用户确定注册 按钮
     */
    @OnClick(R.id.register_fragment_confirm_register)
    public void confirmRegister() {
        // Account, password and code are trimmed before validation.
        String account = registerAccount.getText().toString().trim();
        String psw = registerPsw.getText().toString().trim();
        String code = registerCode.getText().toString().trim();
        boolean isConfirm = FormValidator.validatePhoneRegistration(getActivity(), account, code, psw);
        if (isConfirm) {
            // The dialog is kept in pd so that the SMS and register callbacks can dismiss it.
            pd = ProgressDialog.show(getActivity(), "", getString(R.string.register_register_hint));
            // Verification is asynchronous: the result arrives in the current SMSSDK EventHandler,
            // not here.
            SMSSDK.submitVerificationCode(getPhoneZone(), getPhoneNumber(), registerCode.getText().toString());
            // Cancelling and then calling onFinish directly re-enables the send button and resets
            // its label at once, instead of waiting out the countdown.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
        }
    }

    // 获取验证码按钮
    @OnClick(R.id.register_fragment_count_time)
    public void countDownTime() {
        // When offline, no code is sent and no permission is requested.
        if (!FormValidator.checkNetwork(getActivity())) {
            return;
        }
        // The code request and the timer start happen before the permission check, so the request
        // goes out whatever the permission state is.
        requestVerificationCode();
        // 验证权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Request code 17 is matched in onRequestPermissionsResult, which swaps the SMS
            // handler.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_SMS}, 17);
        }
    }

    /**
     * For request code 17 this replaces the registered handler with a new one, so a verified code
     * sends one register request; onDestroy unregisters the new one.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 17) {
            // The old handler is unregistered first, so only one handler gets SMSSDK events.
            SMSSDK.unregisterEventHandler(eventHandler);
            // The grant results are not read; the handler is swapped whether or not the
            // permissions were granted.
            eventHandler = new EventHandler() {
                @Override
                public void afterEvent(int event, int result, Object data) {
                    // Any result other than complete, for any event, shows the failure toast and
                    // dismisses the progress dialog if one exists.
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        //回调完成
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            presenter.sendRegisterPhone();
                        }
                    } else {
                        ToastUtil.showText(getActivity(), getString(R.string.register_phone_fail_authorized_get));
                        if (pd != null) {
                            pd.dismiss();
                        }
                    }
                }
            };
            SMSSDK.registerEventHandler(eventHandler);
        }
    }

    @Override
    public LocationInfo getLocationInfo() {
        // Never returns null while AppUtil.buildDefaultLocationInfo does not.
        return locationInfo == null ? AppUtil.buildDefaultLocationInfo() : locationInfo;
    }

    @Subscriber(tag = "location")
    public void getLocation(String info) {
        // Each "location" event overwrites locationInfo, so getLocationInfo returns the latest
        // parsed value.
        locationInfo = AppUtil.parseBaiduLocation(info);
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        // A new DeviceInfo is built on every call.
        return AppUtil.buildDeviceInfo();
    }

    @Override
    public void onRegisterSuccess(ResponseRegister response) {
        // The sign-up is tracked first, with the member category, the signup action and the phone
        // register label.
        AnalyticsTracker.getInstance().sendClassEvent(this.getClass(),
                getString(R.string.ga_category_member),
                getString(R.string.ga_action_signup),
                getString(R.string.ga_label_register_phone));
        pd.dismiss();
        // Every preference value is encoded with TokenUtil.encode except auto_login, which is
        // stored as a plain boolean.
        PreferenceUtils.put(getActivity(), "login_way", TokenUtil.encode("phone"));
        UserManager.getInstance().updateUser(response);
        PreferenceUtils.put(getContext(), "auto_login", true);
        // Zone, number and password are read from the views again at this point, so they reflect
        // the fields' current text.
        PreferenceUtils.put(getActivity(), "login_zone", TokenUtil.encode(getPhoneZone()));
        PreferenceUtils.put(getActivity(), "login_activity_login_username", TokenUtil.encode(getPhoneNumber()));
        PreferenceUtils.put(getActivity(), "login_activity_login_password", TokenUtil.encode(getPassword()));
        // The token comes from a nested chain in the response; a null link throws before the token
        // is stored.
        String accessToken = response.getData().getRelationships().getAuth_token().getData().getAttributes().getAccess_token();
        PreferenceUtils.put(getActivity(), "token", TokenUtil.encode(accessToken));
        startActivity(new Intent(getActivity(), MainActivity.class));
        ActivityStack.getInstance().finishAllActivities();
    }

    @Override
    public void onRegisterFailed(Throwable e) {
        // Failure leaves the entered fields and the timer unchanged, so the user can submit again.
        Logger.d((Object) ("注册失败：" + e));
        FormValidator.handleRegisterError(getActivity(), e);
        pd.dismiss();
    }

    @Override
    public String getPassword() {
        // Trimmed the same way as the value validated in confirmRegister.
        return registerPsw.getText().toString().trim();
    }

    @Override
    public String getPhoneNumber() {
        return registerAccount.getText().toString().trim();
    }

    @Override
    public String getPhoneZone() {
        // Unlike the number and password, the zone is not trimmed; it holds whatever
        // getCountryCode or setZoneNumber last wrote.
        return zone.getText().toString();
    }

    /**
     * 请求验证码，倒计时开始
     */
    public void requestVerificationCode() {
        // An empty number shows a toast, starts no timer and leaves the button enabled.
        if (!TextUtils.isEmpty(getPhoneNumber())) {
            // Disabled here and re-enabled only by SendCodeTimer.onFinish, either when the timer
            // runs out or when confirmRegister calls it.
            registerFragmentCountTime.setEnabled(false);
            SMSSDK.getVerificationCode(getPhoneZone(), getPhoneNumber());
            // 60 * 1000 ms with 1000 ms ticks gives a 60 second countdown updated about once a
            // second.
            countDownTimer = new SendCodeTimer(60 * 1000, 1000);
            countDownTimer.start();
        } else {
            ToastUtil.showText(MyApplication.getContext(), getString(R.string.register_hint_phone_not_empty));
        }
    }

    /**
     * Cancels the timer and nulls it, so a later confirmRegister skips the cancel step.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null; cancelling the timer stops onTick from writing to
        // the cleared count-time view.
        ButterKnife.unbind(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the EventBus registration made in onCreate; eventHandler is whichever handler is
        // installed at this point.
        EventBus.getDefault().unregister(this);
        if (eventHandler != null) {
            SMSSDK.unregisterEventHandler(eventHandler);
        }
    }

    @Subscriber(tag = "tag_zone")
    private void setZoneNumber(ZoneEvent event) {
        // Runs on each "tag_zone" event and overwrites any zone that getCountryCode set.
        zone.setText(event.getCode());
    }

    /**
     * Counts down the resend lock: each tick writes the remaining seconds into the count-time
     * view, and onFinish puts back the get-code label and enables the view.
     */
    class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59500 ms remaining shows 59.
            int second = (int) (millisUntilFinished / 1000);
            String timeString = getString(R.string.phone_find_next_send) + second + getString(R.string.phone_find_seconds);
            registerFragmentCountTime.setText(timeString);
        }

        @Override
        public void onFinish() {
            // confirmRegister also calls this directly after cancel.
            registerFragmentCountTime.setText(getString(R.string.phone_find_get_authorized_code));
            registerFragmentCountTime.setEnabled(true);
        }
    }


    /**
     * Gets a dialing code from the locale's display name. The text inside its last pair of
     * parentheses is taken as the region and looked up in SMSSDK's grouped country list: each
     * row's element 0 is compared and element 1 is returned. For example, a display name ending in
     * "(X)" gives region "X", and the first row whose element 0 equals "X" supplies the result. If
     * no row matches, "86" is returned.
     */
    private String getCountryCode() {
        Configuration config = MyApplication.getContext().getResources().getConfiguration();
        String language = config.locale.getDisplayName();
        // Throws StringIndexOutOfBoundsException when the display name has no parentheses;
        // onCreateView catches this.
        String regionCode = language.substring(language.lastIndexOf("(") + 1, language.lastIndexOf(")"));
        HashMap<?, ArrayList<String[]>> countryMap = SMSSDK.getGroupedCountryList();

        Logger.d((Object) ("获取地区:" + regionCode));
        // Each group is serialised to JSON only so it can be logged.
        Gson gson = new Gson();
        for (Map.Entry<?, ArrayList<String[]>> entry : countryMap.entrySet()) {
            ArrayList<String[]> array = entry.getValue();
            String json = gson.toJson(array);
            Logger.json(json);
            for (int index = 0; index < array.size(); index++) {
                // The comparison is exact and case-sensitive, and the first match wins across
                // groups in the map's iteration order.
                if (array.get(index)[0].equals(regionCode)) {
                    return array.get(index)[1].toString();
                }
            }
        }
        return "86";
    }

}
