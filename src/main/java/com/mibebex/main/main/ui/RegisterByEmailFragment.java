/*
 * Collects an email and password, checks them with FormValidator, and hands registration to
 * EmailRegisterPresenterImpl, which talks back through the EmailRegisterView methods. The
 * presenter reads input through getEmail, getPassword, getLocationInfo and getDeviceInfo, then
 * reports through onRegisterSuccess or onRegisterFailed. A sticky EventBus subscription supplies
 * location text that replaces the default location once it arrives. On success the user data and
 * access token are stored, then MainActivity is started and the tracked activities are finished.
 */
package com.mibebex.main.main.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.register.EmailRegisterPresenterImpl;
import com.alretix.china_ad.service.http.register.RegisterContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseRegister;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.AnalyticsTracker;
import com.mibebex.main.base.BaseFragment;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.setting.ui.SoftWareAgreementActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RegisterByEmailFragment extends BaseFragment implements RegisterContract.EmailRegisterView {

    private View rootView;
    @Bind(R.id.rigister_fragment_email_et_email)
    EditText registerAccount;
    @Bind(R.id.rigister_fragment_email_send)
    Button send;
    @Bind(R.id.rigister_fragment_email_et_password)
    EditText registerPassword;
    @Bind(R.id.rigister_fragment_email_linear_email)
    LinearLayout linearAccount;
    @Bind(R.id.rigister_fragment_email_linear_password)
    LinearLayout linearPassword;
    @Bind(R.id.rigister_fragment_email_tb_show)
    ToggleButton showPsw;
    @Bind(R.id.register_agreenment)
    TextView registerAgreenment;

    private ProgressDialog progressDialog;
    private RegisterContract.EmailRegisterPresenter presenter;
    private LocationInfo location;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance in onCreate, so it outlives any recreation of the
        // view in onCreateView.
        presenter = new EmailRegisterPresenterImpl(this, getActivity());
        // Sticky registration also delivers the last location event posted before this fragment
        // registered.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register_by_email, container, false);
        ButterKnife.bind(this, rootView);
        registerAgreenment.setOnClickListener(this::openAgreement);
        // Separate focus listeners handle the account and password fields, and the toggle switches
        // how the password is shown.
        registerAccount.setOnFocusChangeListener(new EmailAccountFocusChangeListener(this));
        registerPassword.setOnFocusChangeListener(new EmailPasswordFocusChangeListener(this));
        showPsw.setOnCheckedChangeListener(new ShowPasswordCheckedChangeListener(this));
        return rootView;
    }

    void openAgreement(View view) {
        startActivity(new Intent(getActivity(), SoftWareAgreementActivity.class));
    }

    @OnClick(R.id.rigister_fragment_email_send)
    public void sendEmail() {
        // Both values are trimmed, so leading and trailing spaces never reach validation or the
        // request.
        String username = registerAccount.getText().toString().trim();
        String password = registerPassword.getText().toString().trim();

        if (FormValidator.validateEmailPassword(getActivity(), username, password)) {
            // The dialog is shown before the request is sent and kept in progressDialog so that
            // onRegisterFailed can dismiss it.
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.register_register_hint));
            presenter.sendRegisterEmail();
        }

    }

    @Override
    public String getEmail() {
        return registerAccount.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return registerPassword.getText().toString().trim();
    }

    @Override
    public LocationInfo getLocationInfo() {
        // Uses a default location built by AppUtil until a location event has been received.
        if (location == null)
            return AppUtil.buildDefaultLocationInfo();
        else
            return location;
    }

    @Subscriber(tag = "location")
    public void getLocation(String locationInfo) {
        // Replaces any earlier location with the one parsed from the newest "location" event.
        location = AppUtil.parseBaiduLocation(locationInfo);
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return AppUtil.buildDeviceInfo();
    }

    @Override
    public void onRegisterSuccess(ResponseRegister responseRegister) {
        // A null response does nothing, so no state is stored and no screen change happens.
        if (responseRegister != null) {
           AnalyticsTracker.getInstance().sendClassEvent(getClass(), getString(R.string.ga_category_member),
                    getString(R.string.ga_action_signup),getString(R.string.ga_label_register_email));
            // login_way, the username, the password and the token are stored encrypted through
            // TokenUtil; auto_login is stored as a plain boolean.
            PreferenceUtils.put(getActivity(), "login_way", TokenUtil.encrypt("email"));
            UserManager.getInstance().updateUser(responseRegister);
            PreferenceUtils.put(getContext(), "auto_login", true);
            PreferenceUtils.put(getActivity(), "login_activity_login_username", TokenUtil.encrypt(getEmail()));
            PreferenceUtils.put(getActivity(), "login_activity_login_password", TokenUtil.encrypt(getPassword()));
            // The chain requires data, relationships, auth_token, its data and attributes to all
            // be present in the response.
            String authToken = responseRegister.getData().getRelationships().getAuth_token().getData().getAttributes().getAccess_token();
            PreferenceUtils.put(getActivity(), "token", TokenUtil.encrypt(authToken));
            // MainActivity is started before finishAllActivities is called on the tracked
            // activities.
            startActivity(new Intent(getActivity(), MainActivity.class));
            ActivityStack.getInstance().finishAllActivities();
        }
    }

    @Override
    public void onRegisterFailed(Throwable throwable) {
        Logger.d("注册失败：" + throwable);
        FormValidator.handleRegisterError(getActivity(), throwable);
        // This assumes sendEmail has already shown the dialog, because progressDialog is set only
        // there.
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Unsubscribing the presenter ends its pending work, and unregistering stops location
        // events reaching a destroyed fragment.
        presenter.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View references are dropped with the view; onCreateView binds them again if the view is
        // recreated.
        ButterKnife.unbind(this);
    }
}
