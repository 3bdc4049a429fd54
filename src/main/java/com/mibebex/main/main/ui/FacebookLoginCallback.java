/*
 * Receives the result of a Facebook login and passes the token to LoginActivity. On success,
 * handleToken copies the token string into the activity's accessToken field, logs and tracks the
 * sign-in, and then asks the activity's presenter to log in. Cancel does nothing, and an error is
 * only logged, so the activity stays as it was.
 */
package com.mibebex.main.main.ui;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.orhanobut.logger.Logger;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.FormValidator;

class FacebookLoginCallback implements FacebookCallback {
  final LoginActivity activity;

  FacebookLoginCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object object) {
    // The callback object is cast to LoginResult; any other type throws ClassCastException.
    handleToken((LoginResult) object);
  }

  /**
   * Stores the token on the activity before logging in, since login runs only when the
   * network check passes.
   */
  public void handleToken(LoginResult result) {
    AccessToken accessToken = result.getAccessToken();
    activity.accessToken = accessToken.getToken();
    Logger.d((Object) "accessToken received");
    AnalyticsEvents.trackSignInFacebook(activity);
    if (FormValidator.checkNetwork(activity)) {
      activity.presenter.login();
    }
  }

  @Override
  public void onCancel() {

  }


  @Override
  public void onError(FacebookException error) {
    Logger.d((Object) error.getMessage());
  }
}
