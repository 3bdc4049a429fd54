/*
 * Lets the user request a password reset email. After the layout is bound, onCreate creates a
 * presenter with this activity as its view. The send button validates the typed address and asks
 * the presenter to send. The presenter reads the address back through getEmail and reports through
 * resultSuccess or resultFail.
 */
package com.mibebex.main.main.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alretix.china_ad.service.http.resetpassword.EmailResetPresenterImpl;
import com.alretix.china_ad.service.http.resetpassword.PasswordResetContract;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ToastUtil;

public class FindEmailActivity extends BaseActivity implements PasswordResetContract.EmailResetView {

    @Bind(R.id.activity_find_email_toolbar)
    Toolbar toolbar;

    @Bind(R.id.find_fragment_email)
    EditText email;

    @Bind(R.id.find_fragment_email_send)
    Button send;

    @Bind(R.id.activity_find_linear_email)
    LinearLayout linearAccount;

    private PasswordResetContract.EmailResetPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        //加载视图
        setContentView(R.layout.fragment_find_by_email);
        ButterKnife.bind(this);
        // Created after binding, since the view callbacks read the bound email field.
        presenter = new EmailResetPresenterImpl(this, this);
        initViews();
    }

    private void initViews() {
        initToolbar();
        email.setOnFocusChangeListener(new EmailFocusChangeListener(this));
    }

    private void initToolbar() {
        //设置Toolbar
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    /**
     * ToolBar返回
     */
    void onBackClicked(View view) {
        ActivityStack.getInstance().finishActivity(this);
    }

    @OnClick(R.id.find_fragment_email_send)
    public void sendEmailResetPsd() {
        // The presenter is asked to send only when FormValidator accepts the current text; the
        // address is not passed but read back through getEmail.
        if (FormValidator.validateEmail(this, email.getText().toString())) {
            presenter.sendResetEmail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public String getEmail() {
        return email.getText().toString();
    }

    @Override
    public void resultSuccess() {
        // The toast text is built from hint part one, then the typed address, then hint part two.
        ToastUtil.showText(this, getString(R.string.email_find_success_hint_part_one) + email.getText().toString() + getString(R.string.email_find_sunccess_hint_part_two));
    }

    @Override
    public void resultFail(String s) {
        // A failure is only logged; no message is shown to the user.
        Logger.d("找回密码失败" + s);
    }

    /**
     * Replaces the presenter created in onCreate; later send clicks use the new one.
     */
    public void setPresenter(PasswordResetContract.EmailResetPresenter presenter) {
        this.presenter = presenter;
    }
}
