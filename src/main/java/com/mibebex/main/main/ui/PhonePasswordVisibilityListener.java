/*
 * Switches the phone register fragment's password field between plain and masked text as the
 * visibility checkbox changes; nothing happens while the password container is null.
 */
package com.mibebex.main.main.ui;

import android.text.InputType;
import android.widget.CompoundButton;

class PhonePasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
  final RegisterByPhoneFragment fragment;

  PhonePasswordVisibilityListener(RegisterByPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (fragment.linearPassword != null) {
      if (isChecked) {
        // Visible mode sets the text class with the visible password variation.
        fragment.registerPsw.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      } else {
        // The password variation masks the typed characters again; both modes keep the text class,
        // so the keyboard kind stays the same.
        fragment.registerPsw.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      }
    }
  }
}
