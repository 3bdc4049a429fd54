/*
 * Fills RegisterByPhoneFragment's view fields from a layout and clears them again. bind goes
 * through eleven ids in a fixed order and stores each view it finds on the target. unbind sets the
 * same eleven fields to null. The ids match the fragment's @Bind and @OnClick annotations.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mibebex.R;

/**
 * Looks up each view by id and casts it, then wires debounced clicks to countDownTime,
 * confirmRegister and getZoneData. findRequiredView fails if an id is missing from the layout.
 */
public class RegisterByPhoneFragment$$ViewBinder<T extends RegisterByPhoneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched, here the root view that the fragment passes to
   * ButterKnife.bind; view is reused for each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error raised when the id is absent, so the error names
    // the field that needed it.
    view = finder.findRequiredView(source, R.id.register_fragment_phone, "field 'registerAccount'");
    // castView casts to the field's declared type, so a layout view of another type fails during
    // binding rather than at a later use.
    target.registerAccount = finder.castView(view, R.id.register_fragment_phone, "field 'registerAccount'");
    view = finder.findRequiredView(source, R.id.register_fragment_new_psd, "field 'registerPsw'");
    target.registerPsw = finder.castView(view, R.id.register_fragment_new_psd, "field 'registerPsw'");
    view = finder.findRequiredView(source, R.id.register_fragment_yz_code, "field 'registerCode'");
    target.registerCode = finder.castView(view, R.id.register_fragment_yz_code, "field 'registerCode'");
    view = finder.findRequiredView(source, R.id.register_fragment_linear_phone, "field 'linearAccount'");
    target.linearAccount = finder.castView(view, R.id.register_fragment_linear_phone, "field 'linearAccount'");
    view = finder.findRequiredView(source, R.id.register_fragment_linear_code, "field 'linearCode'");
    target.linearCode = finder.castView(view, R.id.register_fragment_linear_code, "field 'linearCode'");
    view = finder.findRequiredView(source, R.id.register_fragment_phone_password, "field 'linearPassword'");
    target.linearPassword = finder.castView(view, R.id.register_fragment_phone_password, "field 'linearPassword'");
    // This view is both a field and a click target, so its description names the method as well.
    view = finder.findRequiredView(source, R.id.register_fragment_count_time, "field 'registerFragmentCountTime' and method 'countDownTime'");
    target.registerFragmentCountTime = finder.castView(view, R.id.register_fragment_count_time, "field 'registerFragmentCountTime'");
    // The debouncing wrapper lets through one click per dispatch, so a quick double tap requests a
    // code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.countDownTime();
      }
    });
    // The confirm button follows the same pattern, with clicks going to confirmRegister.
    view = finder.findRequiredView(source, R.id.register_fragment_confirm_register, "field 'registerFragmentConfirmRegister' and method 'confirmRegister'");
    target.registerFragmentConfirmRegister = finder.castView(view, R.id.register_fragment_confirm_register, "field 'registerFragmentConfirmRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confirmRegister();
      }
    });
    // The zone label is clickable too, and its clicks go to getZoneData, which opens the country
    // list.
    view = finder.findRequiredView(source, R.id.register_fragment_phone_zone, "field 'zone' and method 'getZoneData'");
    target.zone = finder.castView(view, R.id.register_fragment_phone_zone, "field 'zone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getZoneData();
      }
    });
    // The password toggle and the agreement label get no click wiring here; the fragment attaches
    // its own listeners to them in onCreateView.
    view = finder.findRequiredView(source, R.id.register_fragment_tb_show, "field 'showPsw'");
    target.showPsw = finder.castView(view, R.id.register_fragment_tb_show, "field 'showPsw'");
    view = finder.findRequiredView(source, R.id.register_agreenment, "field 'registerAgreenment'");
    target.registerAgreenment = finder.castView(view, R.id.register_agreenment, "field 'registerAgreenment'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.registerAccount = null;
    target.registerPsw = null;
    target.registerCode = null;
    target.linearAccount = null;
    target.linearCode = null;
    target.linearPassword = null;
    target.registerFragmentCountTime = null;
    target.registerFragmentConfirmRegister = null;
    target.zone = null;
    target.showPsw = null;
    target.registerAgreenment = null;
  }
}
