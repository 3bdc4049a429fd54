/*
 * Binds LoginByPhoneFragment's eight view fields from source by id, casting each one to its field
 * type. It hooks two debounced click listeners: the forgot-password text calls target.forgetPsd()
 * and the login button calls target.login(). unbind clears the eight fields but leaves the
 * listeners on the views.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class LoginByPhoneFragment$$ViewBinder<T extends com.mibebex.main.main.ui.LoginByPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so removing any of these ids from the layout makes bind fail with
    // an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.fragment_login_zone, "field 'zone'");
    target.zone = finder.castView(view, R.id.fragment_login_zone, "field 'zone'");
    view = finder.findRequiredView(source, R.id.login_activity_linear_username, "field 'linearAccount'");
    target.linearAccount = finder.castView(view, R.id.login_activity_linear_username, "field 'linearAccount'");
    view = finder.findRequiredView(source, R.id.login_activity_linear_password, "field 'linearPassword'");
    target.linearPassword = finder.castView(view, R.id.login_activity_linear_password, "field 'linearPassword'");
    view = finder.findRequiredView(source, R.id.login_activity_et_username, "field 'loginAccount'");
    target.loginAccount = finder.castView(view, R.id.login_activity_et_username, "field 'loginAccount'");
    view = finder.findRequiredView(source, R.id.login_activity_et_password, "field 'loginPassword'");
    target.loginPassword = finder.castView(view, R.id.login_activity_et_password, "field 'loginPassword'");
    // The found view fills forgetPsw and also receives the listener, so both must happen before
    // view is reassigned to the login button below.
    view = finder.findRequiredView(source, R.id.login_activity_tv_forget_psd, "field 'forgetPsw' and method 'forgetPsd'");
    target.forgetPsw = finder.castView(view, R.id.login_activity_tv_forget_psd, "field 'forgetPsw'");
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start the
    // find-password screen twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.forgetPsd();
        }
      });
    view = finder.findRequiredView(source, R.id.login_activity_btn_login, "field 'loginActivityBtnLogin' and method 'login'");
    target.loginActivityBtnLogin = finder.castView(view, R.id.login_activity_btn_login, "field 'loginActivityBtnLogin'");
    // Same debouncing applies to login, guarding against two back-to-back presenter.login() calls
    // from one double tap.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.login();
        }
      });
    view = finder.findRequiredView(source, R.id.login_activity_tb_show, "field 'showPsw'");
    target.showPsw = finder.castView(view, R.id.login_activity_tb_show, "field 'showPsw'");
  }

  @Override public void unbind(T target) {
    target.zone = null;
    target.linearAccount = null;
    target.linearPassword = null;
    target.loginAccount = null;
    target.loginPassword = null;
    target.forgetPsw = null;
    target.loginActivityBtnLogin = null;
    target.showPsw = null;
  }
}
