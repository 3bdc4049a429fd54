/*
 * Handles a password change for a signed-in account. onCreate looks up the views, creates the
 * presenter and attaches small listener classes that call back into this activity's final methods.
 * Focus changes highlight the box that has focus, and the show-password box switches both fields
 * between masked and plain text. Submitting goes through ChangePswClickListener, which runs
 * nextStep. The presenter then reads the token and both passwords through the View2 getters and
 * reports the outcome through setPswSuccess or setPswFail.
 */
package com.mibebex.main.setting.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.interaction.PasswordContract;
import com.alretix.china_ad.service.http.interaction.ResetPasswordPresenter;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;

/**
 * Changes the password of a phone or email account, opened from Account and security. The old
 * password is first checked against the one stored at login (ChangePswClickListener), then
 * nextStep sends the change; "forgot the old password" opens the phone or email recovery screen.
 */
public class SetPswActivity extends BaseActivity implements PasswordContract.View2 {

    /**
     * This key links startSetPswActivity to the account label filled in onCreate.
     */
    private static final String EXTRA_ACCOUNT = "account";

    Toolbar toolbar;
    TextView account;
    LinearLayout oldPswLayout;
    LinearLayout newPswLayout;
    EditText oldpsw;
    EditText newpsw;
    CheckBox showPsw;
    TextView showPswText;
    TextView submit;
    TextView forget;

    PasswordContract.Presenter presenter;
    /** Run by ChangePswClickListener once the old password matches the stored one. */
    Runnable nextStep;

    /**
     * @param account the phone number or email address the user signed in with
     */
    public static void startSetPswActivity(Context context, String account) {
        Intent intent = new Intent(context, SetPswActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_set_psw);
        toolbar = (Toolbar) findViewById(R.id.activity_set_psw_toolbar);
        account = (TextView) findViewById(R.id.activity_set_psw_account);
        oldPswLayout = (LinearLayout) findViewById(R.id.activity_set_psw_old_layout);
        newPswLayout = (LinearLayout) findViewById(R.id.activity_set_psw_new_layout);
        oldpsw = (EditText) findViewById(R.id.activity_set_psw_old);
        newpsw = (EditText) findViewById(R.id.activity_set_psw_new);
        showPsw = (CheckBox) findViewById(R.id.activity_set_psw_show);
        showPswText = (TextView) findViewById(R.id.activity_set_psw_show_text);
        submit = (TextView) findViewById(R.id.activity_set_psw_submit);
        forget = (TextView) findViewById(R.id.activity_set_psw_forget);

        presenter = new ResetPasswordPresenter(this, this);
        // The method reference captures the presenter created on the line above, so nextStep must
        // be assigned after it. Calling nextStep runs changePassword on that presenter.
        nextStep = presenter::changePassword;

        toolbar.setNavigationOnClickListener(v -> ActivityStack.getInstance().finishActivity(this));
        // The account is shown as it was passed in and is not changed or checked.
        account.setText(getIntent().getStringExtra(EXTRA_ACCOUNT));
        oldpsw.setOnFocusChangeListener(SetPswFocusChangeListener.create(this));
        newpsw.setOnFocusChangeListener(SetPswInputFocusListener.create(this));
        showPsw.setOnCheckedChangeListener(SetPswCheckedChangeListener.create(this));
        showPswText.setOnClickListener(SetPswVisibilityClickListener.create(this));
        submit.setOnClickListener(SetPswSubmitClickListener.create(this));
        // The login way ("phone" or "email") picks the recovery screen.
        String loginWay = TokenUtil.decrypt(PreferenceUtils.getString(this, "login_way", ""));
        forget.setOnClickListener(new FindAccountClickListener(this, loginWay));
    }

    /** Highlights the old-password box while it has focus. */
    final void onPswFocusChange(View v, boolean hasFocus) {
        oldPswLayout.setBackgroundResource(hasFocus ? R.drawable.login_edittext_on : R.drawable.login_edittext_off);
    }

    /** Highlights the new-password box while it has focus. */
    final void onInputFocusChange(View v, boolean hasFocus) {
        newPswLayout.setBackgroundResource(hasFocus ? R.drawable.login_edittext_on : R.drawable.login_edittext_off);
    }

    /** Shows both passwords as plain text while the box is checked, masked otherwise. */
    final void onPswCheckedChange(CompoundButton button, boolean isChecked) {
        // Both choices keep the text class and differ only in the password variation, so the same
        // keyboard stays in use while masking is switched on or off.
        int type = isChecked
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        // Both fields switch together, so they always share one visibility.
        oldpsw.setInputType(type);
        newpsw.setInputType(type);
        // Moves each cursor back to the end of its text after the input type changes.
        oldpsw.setSelection(oldpsw.getText().length());
        newpsw.setSelection(newpsw.getText().length());
    }

    /** The label beside the box toggles it too. */
    final void onPswVisibilityClick(View v) {
        showPsw.toggle();
    }

    /** Checks the input and the old password, then sends the change (nextStep). */
    final void onPswSubmitClick(View v) {
        // A new ChangePswClickListener is created for each tap, so it keeps no state between
        // submissions.
        new ChangePswClickListener(this).onClick(v);
    }

    @Override
    public String getToken() {
        return TokenUtil.decode(PreferenceUtils.getString(this, "token", ""));
    }

    @Override
    public String getOldPsw() {
        // Surrounding spaces are trimmed. The same trimmed text is what setPswSuccess saves and
        // what the presenter sends.
        return oldpsw.getText().toString().trim();
    }

    @Override
    public String getNewPsw() {
        return newpsw.getText().toString().trim();
    }

    /**
     * Stores the new password the way login does, so the next check and auto login use it, and
     * closes the screen.
     */
    @Override
    public void setPswSuccess() {
        // Saves the new password encoded with TokenUtil.encode. It reads the new-password field
        // again, so the field must still hold the text that was sent.
        PreferenceUtils.putString(this, "login_activity_login_password", TokenUtil.encode(getNewPsw()));
        ToastUtil.showResId(this, R.string.set_psw_success);
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public void setPswFail(String result) {
        // The text in result is not shown. The user always sees the same failure message.
        ToastUtil.showResId(this, R.string.set_psw_fail);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this screen before the base class finishes destroying it.
        presenter.detach();
        super.onDestroy();
    }
}
