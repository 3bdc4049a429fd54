/*
 * Handles the result of a Facebook link share started from the international share popup. Only
 * success does anything: it logs a share analytics event for the painting held by the works detail
 * screen. Cancel and error are ignored.
 */
package com.mibebex.main.home.widget;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.util.AnalyticsEvents;

class InterShareFacebookCallback implements FacebookCallback {

  final InterSharePopupWindow popupWindow;

  InterShareFacebookCallback(InterSharePopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }

  @Override
  public void onSuccess(Object result) {
    // The callback interface is implemented without a type argument, so the result arrives as an
    // Object and is cast to the share result type.
    handleShareResult((Sharer.Result) result);
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onError(FacebookException error) {

  }

  public void handleShareResult(Sharer.Result result) {
    // The painting id comes from the static detail on WorksDetailsActivity, so that detail must
    // still be loaded when Facebook reports back.
    String paintId = WorksDetailsActivity.getPaintDetail().getData().getId();
    AnalyticsEvents.trackPaintingShareFacebook(popupWindow.context, paintId);
  }
}
