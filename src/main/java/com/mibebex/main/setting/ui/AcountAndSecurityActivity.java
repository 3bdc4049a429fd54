/*
 * Account and security screen: shows how the user signed in and the matching account value, lets
 * phone and email users go on to set a password, and logs out. The login way is read from the
 * encrypted login_way preference in both showLoginWay and goToSetPsd, and account values come from
 * the user held by UserManager. Views must be bound in onCreate before showLoginWay fills them.
 */
package com.mibebex.main.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.db.model.User;
import com.mibebex.main.main.ui.FirstActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.PreferenceUtils;

public class AcountAndSecurityActivity extends BaseActivity {

    @Bind(R.id.activity_acount_security_toolbar)
    Toolbar toolbar;
    @Bind(R.id.activity_acount_security_setpassword_linearlayout)
    LinearLayout setPasswordLinearLayout;
    @Bind(R.id.activity_acount_security_linearlayout_des)
    TextView des;
    @Bind(R.id.activity_acount_security_linearlayout_value)
    TextView value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_acount_security);
        ButterKnife.bind(this);
        showLoginWay();
    }

    /**
     * Maps the login way to a label and a value. Phone shows the phone number and email the email
     * address, both keeping the set-password row; the six social ways show the username and hide
     * that row. Any other value matches no case, leaving label, value and row as the layout
     * defines them.
     */
    private void showLoginWay() {
        setupToolbar();
        String loginWay = TokenUtil.decrypt(PreferenceUtils.getString(this, "login_way", ""));
        Logger.d("login_way :" + loginWay);
        User user = UserManager.getInstance().getUser();
        Logger.json(new Gson().toJson(user));
        switch (loginWay) {
            case "phone":
                des.setText(R.string.login_way_phone);
                Logger.d("des :" + des.getText().toString());
                value.setText(user.getPhone());
                break;
            case "email":
                des.setText(R.string.login_way_email);
                Logger.d("des :" + des.getText().toString());
                value.setText(user.getEmail());

                break;

            case "twitter":
                des.setText(R.string.login_way_twitter);
                value.setText(user.getUsername());
                // Hiding the row removes the only path to goToSetPsd for this login way.
                setPasswordLinearLayout.setVisibility(View.GONE);

                break;

            case "weixin":
                des.setText(R.string.login_way_weixin);
                Logger.d("des :" + des.getText().toString());
                value.setText(user.getUsername());
                setPasswordLinearLayout.setVisibility(View.GONE);
                break;

            case "linkedin":
                des.setText(R.string.login_way_linkedin);
                value.setText(user.getUsername());
                setPasswordLinearLayout.setVisibility(View.GONE);

                break;

            case "qq":
                des.setText(R.string.login_way_qq);
                value.setText(user.getUsername());
                setPasswordLinearLayout.setVisibility(View.GONE);

                break;

            case "weibo":
                des.setText(R.string.login_way_sina);
                value.setText(user.getUsername());
                setPasswordLinearLayout.setVisibility(View.GONE);

                break;

            case "facebook":
                des.setText(R.string.login_way_facebook);
                value.setText(user.getUsername());
                setPasswordLinearLayout.setVisibility(View.GONE);

                break;
        }
    }

    private void setupToolbar() {
        toolbar.setNavigationOnClickListener(this::navigateBack);
    }


    /**
     * overridePendingTransition has to come right after the activity is finished to replace the
     * default exit animation with a slide to the right.
     */
    void navigateBack(View view) {
        ActivityStack.getInstance().finishActivityByClass(AcountAndSecurityActivity.class);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Only phone and email lead to SetPswActivity, each passing the account identifier it signed
     * in with; any other login way falls through the switch and nothing happens.
     */
    @OnClick(R.id.activity_acount_security_setpassword)
    public void goToSetPsd() {
        String loginWay = TokenUtil.decrypt(PreferenceUtils.getString(this, "login_way", ""));
        User user = UserManager.getInstance().getUser();
        switch (loginWay) {
            case "phone":
                SetPswActivity.startSetPswActivity(this, user.getPhone());
                break;
            case "email":
                SetPswActivity.startSetPswActivity(this, user.getEmail());
                break;
        }

    }

    /**
     * Turns off auto_login and deletes the stored user, then closes every activity in
     * ActivityStack and starts FirstActivity; starting it last keeps it out of the activities
     * being closed.
     */
    @OnClick(R.id.activity_acount_security_exit)
    public void exitLogin() {
        PreferenceUtils.putBoolean(this,"auto_login",false);
        UserManager.getInstance().deleteUser();
        ActivityStack.getInstance().finishAllActivities();
        startActivity(new Intent(this, FirstActivity.class));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

}
