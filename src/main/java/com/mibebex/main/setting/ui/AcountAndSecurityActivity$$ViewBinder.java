/*
 * Connects AcountAndSecurityActivity's toolbar, password row, and login-way label and value to
 * their views. It also attaches click listeners to the set-password and log-out views, whose
 * descriptions name goToSetPsd and exitLogin. unbind clears only the four view fields; the
 * listeners stay on their views.
 */
package com.mibebex.main.setting.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class AcountAndSecurityActivity$$ViewBinder<T extends AcountAndSecurityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is missing, so a layout
    // lacking any of these six views fails at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.activity_acount_security_setpassword_linearlayout, "field 'setPasswordLinearLayout'");
    target.setPasswordLinearLayout = finder.castView(view, R.id.activity_acount_security_setpassword_linearlayout, "field 'setPasswordLinearLayout'");
    view = finder.findRequiredView(source, R.id.activity_acount_security_linearlayout_des, "field 'des'");
    target.des = finder.castView(view, R.id.activity_acount_security_linearlayout_des, "field 'des'");
    view = finder.findRequiredView(source, R.id.activity_acount_security_linearlayout_value, "field 'value'");
    target.value = finder.castView(view, R.id.activity_acount_security_linearlayout_value, "field 'value'");
    view = finder.findRequiredView(source, R.id.activity_acount_security_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_acount_security_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_acount_security_setpassword, "method 'goToSetPsd'");
    // Each listener receives this binder and the target activity, and a new one is created on
    // every bind.
    view.setOnClickListener(new SetPsdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.activity_acount_security_exit, "method 'exitLogin'");
    view.setOnClickListener(new ExitLoginClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.setPasswordLinearLayout = null;
    target.des = null;
    target.value = null;
    target.toolbar = null;
  }
}
