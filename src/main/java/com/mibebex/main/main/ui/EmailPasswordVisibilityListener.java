package com.mibebex.main.main.ui;

import android.text.InputType;
import android.widget.CompoundButton;

/**
 * Toggles password visibility. It checks linearPassword for null, not loginPassword, as its guard
 * against unbound views.
 */
class EmailPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
  final LoginByEmailFragment fragment;

  EmailPasswordVisibilityListener(LoginByEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if (fragment.linearPassword != null) {
      if (isChecked) {
        // The visible setting carries no TYPE_CLASS_TEXT bit; the hidden one does.
        fragment.loginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      } else {
        fragment.loginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
      }
    }
  }
}
