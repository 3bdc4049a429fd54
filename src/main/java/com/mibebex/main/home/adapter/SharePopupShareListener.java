/*
 * Supplies the share popup window's load-video callback, tied to one item's attributes captured
 * when create is called.
 */
package com.mibebex.main.home.adapter;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;
import com.mibebex.main.home.widget.SharePopupWindow;

/**
 * The SharePopupWindow counterpart of the inter-share listener; it calls downloadSharedVideo instead
 * of downloadVideo.
 */
final class SharePopupShareListener implements SharePopupWindow.SharePopupWindowLoadVideoCallback {

  private final WorksDetialCommentAdapter adapter;
  private final ResponsePaintDetail.DataBean.AttributesBean attributesBean;

  private SharePopupShareListener(WorksDetialCommentAdapter adapter,
      ResponsePaintDetail.DataBean.AttributesBean attributesBean) {
    this.adapter = adapter;
    this.attributesBean = attributesBean;
  }

  /**
   * Each call returns a new listener, since the constructor is private.
   */
  public static SharePopupWindow.SharePopupWindowLoadVideoCallback create(WorksDetialCommentAdapter adapter,
      ResponsePaintDetail.DataBean.AttributesBean attributesBean) {
    return new SharePopupShareListener(adapter, attributesBean);
  }

  /**
   * Runs when the popup invokes its callback; no View is involved.
   */
  @Override public void onAction() {
    adapter.downloadSharedVideo(attributesBean);
  }
}
