/*
 * Handles a Twitter login result for LoginActivity. On success the session's token and secret are
 * joined into one accessToken string on the activity, and the sign-in is tracked. The presenter's
 * login then runs if the network check passes. A failure is only logged.
 */
package com.mibebex.main.main.ui;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.FormValidator;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

class TwitterLoginCallback extends Callback<TwitterSession> {
  final LoginActivity activity;

  TwitterLoginCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void success(Result<TwitterSession> result) {
    Logger.d((Object) "twitter success");
    TwitterAuthToken token = result.data.getAuthToken();
    String accessToken = token.token;
    String accessTokenSecret = token.secret;
    Logger.d((Object) "twitter token received");
    // Token and secret are joined with a plus sign, so token "abc" and secret "xyz" give
    // "abc+xyz".
    activity.accessToken = accessToken + "+" + accessTokenSecret;
    AnalyticsEvents.trackSignInTwitter(activity);
    // The joined token stays on the activity even when this check fails and login is skipped.
    if (FormValidator.checkNetwork(activity)) {
      activity.presenter.login();
    }
  }

  @Override
  public void failure(TwitterException exception) {
    Logger.d((Object) ("twitter error:" + exception.getMessage()));
  }
}
