/*
 * Resets a password by phone: the user picks a country code, requests an SMS code, then enters the
 * code and a new password. onCreate binds the views, registers with the event bus for zone
 * updates, creates the presenter and registers an SMS event handler with SMSSDK. The countdown
 * label requests a code and starts a 60-second ResendTimer, and the confirm button validates the
 * form and submits the code. onDestroy unregisters the bus and the SMS handler, unbinds the views
 * and cancels any running timer.
 */
package com.mibebex.main.main.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alretix.china_ad.service.http.resetpassword.PasswordResetContract;
import com.alretix.china_ad.service.http.resetpassword.PhoneResetPresenterImpl;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.main.event.ZoneEvent;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ToastUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FindPhoneActivity extends BaseActivity implements PasswordResetContract.PhoneResetView {

    @Bind(R.id.activity_find_phone_toolbar)
    Toolbar toolbar;

    @Bind(R.id.find_fragment_phone)
    EditText phone;

    @Bind(R.id.find_fragment_yz_code)
    EditText code;

    @Bind(R.id.find_fragment_count_time)
    TextView time;

    @Bind(R.id.find_fragment_new_psd)
    EditText password;

    @Bind(R.id.find_fragment_confirm_fix)
    Button confirm;

    @Bind(R.id.find_fragment_zone)
    TextView zone;


    @Bind(R.id.find_fragment_linear_phone)
    LinearLayout linearAccount;

    @Bind(R.id.find_fragment_linear_code)
    LinearLayout linearCode;

    @Bind(R.id.find_fragment_phone_password)
    LinearLayout linearPassword;
    /**
     * Created in onCreate with this activity passed as its view.
     */
    PasswordResetContract.PhoneResetPresenter presenter;

    @Bind(R.id.find_fragment_tb_show)
    ToggleButton showPsw;

    //verify
    /**
     * 倒计时
     */
    private ResendTimer resendTimer;
    /**
     * Kept so that onDestroy can pass the same instance to SMSSDK.unregisterEventHandler after
     * onCreate registers it.
     */
    private EventHandler eventHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.fragment_find_by_phone);

        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);

        presenter = new PhoneResetPresenterImpl(this, this);
        initToolbar();
        //区号选择
        zone.setOnClickListener(new FindPhoneCountryClickListener(this));

        //verify
        eventHandler = new FindPhoneSmsEventHandler(this);
        SMSSDK.registerEventHandler(eventHandler);

        //监听事件
        initListeners();

    }

    private void initListeners() {

        phone.setOnFocusChangeListener(new AccountFocusListener(this));

        password.setOnFocusChangeListener(new PasswordFocusListener(this));

        code.setOnFocusChangeListener(new CodeFocusListener(this));

        //显示或隐藏密码
        showPsw.setOnCheckedChangeListener(new PasswordVisibilityListener(this));

    }

    private void initToolbar() {
        //设置Toolbar
        setSupportActionBar(toolbar);
        //点击区域关闭
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    /**
     * ToolBar返回
     */
    void onBackClicked(View view) {
        ActivityStack.getInstance().finishActivity(this);
    }

    //EventBus
    @Subscriber(tag = "tag_zone")
    public void setZone(ZoneEvent event) {
        // Receives events posted on the bus under the "tag_zone" tag; the code written here is
        // what getZone later returns when SMS codes are requested and submitted.
        zone.setText(event.getCode());
    }


    @OnClick(R.id.find_fragment_confirm_fix)
    public void confirmReset() {
        // Values are trimmed for validation, while the SMS submission below reads the zone and
        // phone through getZone and getPhoneNumber.
        String number = phone.getText().toString().trim();
        String psw = password.getText().toString().trim();
        String verifyCode = code.getText().toString().trim();
        if (FormValidator.validatePhoneRegistration(this, number, verifyCode, psw)) {
            SMSSDK.submitVerificationCode(getZone(), getPhoneNumber(), verifyCode);
            // CountDownTimer.cancel does not call onFinish, so it is invoked by hand to restore
            // the label text and re-enable it for another request.
            if (resendTimer != null) {
                resendTimer.cancel();
                resendTimer.onFinish();
            }
        }
    }

    //verify
    @OnClick(R.id.find_fragment_count_time)
    public void countDownTime() {
        // Nothing happens without a network. With one, the code is requested first and the
        // permission check runs afterwards, so the request does not wait for the grant.
        if (FormValidator.checkNetwork(FindPhoneActivity.this)) {
            receiverVerifiCationCode();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager
                    .PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                    .PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager
                    .PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager
                    .PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager
                    .PERMISSION_GRANTED) {
                //这里申请权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_SMS}, 17);
            }
        }

    }

    public void receiverVerifiCationCode() {
        // An empty phone field only shows a hint and starts no timer.
        if (!TextUtils.isEmpty(getPhoneNumber())) {
            // Disabled so the label cannot request again until ResendTimer.onFinish re-enables it.
            time.setEnabled(false);
            SMSSDK.getSupportedCountries();
            SMSSDK.getVerificationCode(zone.getText().toString(), getPhoneNumber());
            // Runs 60 seconds in total with a tick every second; the field keeps only the latest
            // timer, which confirmReset and onDestroy cancel.
            resendTimer = new ResendTimer(60 * 1000, 1000);
            resendTimer.start();
        } else {
            ToastUtil.showText(this, getString(R.string.register_hint_phone_not_empty));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        // Cancelled because a pending tick would set text on the countdown label, which
        // ButterKnife.unbind above has just set to null.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        if (eventHandler != null) {
            // Without this, SMSSDK would keep a reference to a handler created for this destroyed
            // activity.
            SMSSDK.unregisterEventHandler(eventHandler);

        }
    }

    @Override
    public String getPhoneNumber() {
        return phone.getText().toString();
    }

    @Override
    public void validationSuccess() {

    }

    @Override
    public void validationFail(String message) {
        // Posts the message to the main thread, so this callback works even when it is called from
        // a background thread.
        runOnUiThread(new ShowMessageRunnable(this, message));
    }

    @Override
    public String getNewPsw() {
        return password.getText().toString();
    }

    @Override
    public String getZone() {

        // The zone label's text, set from ZoneEvent in setZone, is the country code passed to
        // SMSSDK.
        return zone.getText().toString();
    }

    @Override
    public void resultSuccess() {
        ToastUtil.showText(this, getString(R.string.phone_find_hint_success));
    }

    @Override
    public void resultFail(String s) {
        ToastUtil.showText(this, getString(R.string.phone_find_hint_fail));
    }




    public void setPresenter(PasswordResetContract.PhoneResetPresenter presenter) {

    }

    /**
     * 重新发送定时器
     */
    class ResendTimer extends CountDownTimer {

        /**
         * Both arguments are in milliseconds; receiverVerifiCationCode passes 60 * 1000 and 1000.
         */
        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Whole seconds left, truncated: 59500 ms shows 59, and anything below 1000 ms shows
            // 0.
            int time_dis = (int) (millisUntilFinished / 1000);
            String send = getString(R.string.phone_find_next_send);
            time.setText(send + time_dis + getString(R.string.phone_find_seconds));
        }

        @Override
        public void onFinish() {

            // Restores the label to its request prompt and re-enables it; confirmReset also calls
            // this directly after cancel.
            time.setText(getString(R.string.phone_find_get_authorized_code));
            time.setEnabled(true);
        }
    }


}
