/*
 * Switches the fragment's password field between shown and masked text when a compound button
 * changes state, by rewriting the field's input type.
 */
package com.mibebex.main.main.ui;

import android.text.InputType;
import android.widget.CompoundButton;

class EmailPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
  final LoginByEmailFragment fragment;

  EmailPasswordVisibilityListener(LoginByEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Nothing happens while linearPassword is null; otherwise loginPassword's input type is
    // replaced outright, dropping any other flags it had.
    if (fragment.linearPassword != null) {
      if (isChecked) {
        // Both settings carry the TYPE_CLASS_TEXT bit; only the variation differs.
        fragment.loginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
      } else {
        // Unchecked brings back the masked password variation.
        fragment.loginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
      }
    }
  }
}
