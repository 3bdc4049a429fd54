/*
 * Second step of LinkedIn sharing: once authorization succeeds, it shares the stored URL through
 * LinkedInManager and passes itself to the API callback so that callback can reach the popup. If
 * authorization fails, it only logs the error and the popup stays open.
 */
package com.mibebex.main.home.widget;

import com.alretix.vivio_art.three.login.library.linked.platform.LinkedInManager;
import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIAuthError;
import com.alretix.vivio_art.three.login.library.linked.platform.listeners.AuthListener;
import com.orhanobut.logger.Logger;

class InterShareLinkedInAuthCallback implements AuthListener {

  final InterSharePopupWindow popupWindow;
  /**
   * The URL is captured when the share button is tapped, so the later share uses that value even
   * if the painting changes in the meantime.
   */
  final String shareUrl;

  InterShareLinkedInAuthCallback(InterSharePopupWindow popupWindow, String shareUrl) {
    this.popupWindow = popupWindow;
    this.shareUrl = shareUrl;
  }

  @Override
  public void onAuthSuccess() {
    Logger.d("验证成功");
    LinkedInManager.getInstance().share(popupWindow.context, shareUrl, new InterShareLinkedInApiCallback(this));
  }

  @Override
  public void onAuthError(LIAuthError error) {
    Logger.d("验证失败" + error.toString());
  }
}
