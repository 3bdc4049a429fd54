/*
 * Binds the phone reset screen's views to the activity: the toolbar, the phone and code inputs,
 * the countdown label, the new password input, the confirm button, the zone label, three row
 * layouts and the show-password toggle. It also attaches click listeners to the countdown label
 * and the confirm button. unbind nulls all eleven fields.
 */
package com.mibebex.main.main.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.mibebex.R;

public class FindPhoneActivity$$ViewBinder<T extends FindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the source layout; findRequiredView stops binding with an error that
    // quotes the field description.
    view = finder.findRequiredView(source, R.id.activity_find_phone_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_find_phone_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.find_fragment_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.find_fragment_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.find_fragment_yz_code, "field 'code'");
    target.code = finder.castView(view, R.id.find_fragment_yz_code, "field 'code'");
    view = finder.findRequiredView(source, R.id.find_fragment_count_time, "field 'time' and method 'countDownTime'");
    target.time = finder.castView(view, R.id.find_fragment_count_time, "field 'time'");
    // Clicks on the countdown label are handled by FindPhoneCountDownClickListener, built from
    // this binder and the target; the description above names countDownTime as the bound method.
    view.setOnClickListener(new FindPhoneCountDownClickListener(this, target));
    view = finder.findRequiredView(source, R.id.find_fragment_new_psd, "field 'password'");
    target.password = finder.castView(view, R.id.find_fragment_new_psd, "field 'password'");
    view = finder.findRequiredView(source, R.id.find_fragment_confirm_fix, "field 'confirm' and method 'confirmReset'");
    target.confirm = finder.castView(view, R.id.find_fragment_confirm_fix, "field 'confirm'");
    // Confirm button clicks likewise go through FindPhoneConfirmClickListener, whose description
    // names confirmReset.
    view.setOnClickListener(new FindPhoneConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.find_fragment_zone, "field 'zone'");
    target.zone = finder.castView(view, R.id.find_fragment_zone, "field 'zone'");
    view = finder.findRequiredView(source, R.id.find_fragment_linear_phone, "field 'linearAccount'");
    target.linearAccount = finder.castView(view, R.id.find_fragment_linear_phone, "field 'linearAccount'");
    view = finder.findRequiredView(source, R.id.find_fragment_linear_code, "field 'linearCode'");
    target.linearCode = finder.castView(view, R.id.find_fragment_linear_code, "field 'linearCode'");
    view = finder.findRequiredView(source, R.id.find_fragment_phone_password, "field 'linearPassword'");
    target.linearPassword = finder.castView(view, R.id.find_fragment_phone_password, "field 'linearPassword'");
    view = finder.findRequiredView(source, R.id.find_fragment_tb_show, "field 'showPsw'");
    // Only the view is bound here; the activity attaches its own checked-change listener to this
    // toggle in initListeners.
    target.showPsw = finder.castView(view, R.id.find_fragment_tb_show, "field 'showPsw'");
  }

  /**
   * After unbind every field is null, so activity code that touches these views later, such as a
   * pending timer tick updating the countdown label, would dereference null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.phone = null;
    target.code = null;
    target.time = null;
    target.password = null;
    target.confirm = null;
    target.zone = null;
    target.linearAccount = null;
    target.linearCode = null;
    target.linearPassword = null;
    target.showPsw = null;
  }
}
