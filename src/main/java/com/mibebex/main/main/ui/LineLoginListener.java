/*
 * Handles the result of an AuthListener login for LoginActivity. On success it reads the access
 * token value from the LinkedInManager session for the application context and stores it in the
 * activity's accessToken field. It then tracks the sign-in and starts the presenter's login if the
 * network check passes. An auth error is only logged.
 */
package com.mibebex.main.main.ui;

import com.alretix.vivio_art.three.login.library.linked.platform.LinkedInManager;
import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIAuthError;
import com.alretix.vivio_art.three.login.library.linked.platform.listeners.AuthListener;
import com.orhanobut.logger.Logger;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.FormValidator;

class LineLoginListener implements AuthListener {
  final LoginActivity activity;

  LineLoginListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAuthSuccess() {
    // Get User login info
    String accessToken = LinkedInManager.getInstance(activity.getApplicationContext()).getSession().getAccessToken().getValue();
    Logger.d((Object) "line token received");
    activity.accessToken = accessToken;
    AnalyticsEvents.trackSignInLine(activity);
    // The token stays on the activity even when this check fails and login is skipped.
    if (FormValidator.checkNetwork(activity)) {
      activity.presenter.login();
    }
  }

  @Override
  public void onAuthError(LIAuthError error) {
    Logger.d((Object) ("line error:" + error.toString()));
  }
}
