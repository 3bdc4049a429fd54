/*
 * Holds one shared, stateless click listener that hands every click to LoginActivity's static
 * onBackClick; getInstance always returns that same instance.
 */
package com.mibebex.main.main.ui;

import android.view.View;

final class LoginActivityClickListener implements View.OnClickListener {
  private static final LoginActivityClickListener INSTANCE = new LoginActivityClickListener();

  private LoginActivityClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    LoginActivity.onBackClick(view);
  }
}
