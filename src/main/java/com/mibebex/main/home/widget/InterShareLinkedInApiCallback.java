/*
 * Handles the reply to the LinkedIn share request that is sent after authorization succeeds. On
 * success it logs a LinkedIn share analytics event for the current painting. In both outcomes it
 * logs the result and closes the popup, which it reaches through the auth listener.
 */
package com.mibebex.main.home.widget;

import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIApiError;
import com.alretix.vivio_art.three.login.library.linked.platform.listeners.ApiListener;
import com.alretix.vivio_art.three.login.library.linked.platform.api.ApiResponse;
import com.orhanobut.logger.Logger;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.util.AnalyticsEvents;

class InterShareLinkedInApiCallback implements ApiListener {

  final InterShareLinkedInAuthCallback authListener;

  InterShareLinkedInApiCallback(InterShareLinkedInAuthCallback authListener) {
    this.authListener = authListener;
  }

  @Override
  public void onApiSuccess(ApiResponse linkedInResponse) {
    String paintId = WorksDetailsActivity.getPaintDetail().getData().getId();
    AnalyticsEvents.trackPaintingShareLinkedin(authListener.popupWindow.context, paintId);
    Logger.d("分享成功");
    authListener.popupWindow.dismiss();
  }

  @Override
  public void onApiError(LIApiError error) {
    Logger.d("分享失败" + error.getMessage());
    // The popup is also closed on failure, because this callback is the only place the LinkedIn
    // flow dismisses it.
    authListener.popupWindow.dismiss();
  }
}
