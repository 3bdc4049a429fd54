/*
 * Bridges the inter-share popup to the comment adapter. When the popup fires its load-video
 * callback, onAction starts downloadVideo for the attributes captured at creation.
 */
package com.mibebex.main.home.adapter;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;
import com.mibebex.main.home.widget.InterSharePopupWindow;

final class InterSharePopupShareListener implements InterSharePopupWindow.InterShareLoadVideoCallback {

  private final WorksDetialCommentAdapter adapter;
  private final ResponsePaintDetail.DataBean.AttributesBean attributesBean;

  private InterSharePopupShareListener(WorksDetialCommentAdapter adapter,
      ResponsePaintDetail.DataBean.AttributesBean attributesBean) {
    this.adapter = adapter;
    this.attributesBean = attributesBean;
  }

  public static InterSharePopupWindow.InterShareLoadVideoCallback create(WorksDetialCommentAdapter adapter,
      ResponsePaintDetail.DataBean.AttributesBean attributesBean) {
    return new InterSharePopupShareListener(adapter, attributesBean);
  }

  /**
   * Called by the popup window rather than by a view click, so no View is passed in.
   */
  @Override public void onAction() {
    adapter.downloadVideo(attributesBean);
  }
}
