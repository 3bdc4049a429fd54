/*
 * Wires LoginByEmailFragment to its inflated layout. bind looks up each required view by id in
 * source, casts it to the target field's type and stores it. It also puts a debounced click
 * listener on the login button that calls target.login(). unbind nulls the same six fields so the
 * fragment drops its view references when its view is torn down; the login listener stays on the
 * button.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class LoginByEmailFragment$$ViewBinder<T extends com.mibebex.main.main.ui.LoginByEmailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so if an id is missing from source, findRequiredView fails and
    // uses the quoted description to name the field in the error.
    view = finder.findRequiredView(source, R.id.login_activity_et_email, "field 'loginAccount'");
    target.loginAccount = finder.castView(view, R.id.login_activity_et_email, "field 'loginAccount'");
    view = finder.findRequiredView(source, R.id.login_activity_linear_email, "field 'linearAccount'");
    target.linearAccount = finder.castView(view, R.id.login_activity_linear_email, "field 'linearAccount'");
    view = finder.findRequiredView(source, R.id.login_activity_linear_password, "field 'linearPassword'");
    target.linearPassword = finder.castView(view, R.id.login_activity_linear_password, "field 'linearPassword'");
    view = finder.findRequiredView(source, R.id.login_activity_et_password, "field 'loginPassword'");
    target.loginPassword = finder.castView(view, R.id.login_activity_et_password, "field 'loginPassword'");
    view = finder.findRequiredView(source, R.id.login_activity_email_tv_forget_psd, "field 'loginForgetPsd'");
    target.loginForgetPsd = finder.castView(view, R.id.login_activity_email_tv_forget_psd, "field 'loginForgetPsd'");
    view = finder.findRequiredView(source, R.id.login_activity_tb_show, "field 'showPsw'");
    target.showPsw = finder.castView(view, R.id.login_activity_tb_show, "field 'showPsw'");
    // The login button is found only to attach its listener; no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.login_activity_email_btn_login, "method 'login'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.login();
        }
      });
  }

  @Override public void unbind(T target) {
    target.loginAccount = null;
    target.linearAccount = null;
    target.linearPassword = null;
    target.loginPassword = null;
    target.loginForgetPsd = null;
    target.showPsw = null;
  }
}
