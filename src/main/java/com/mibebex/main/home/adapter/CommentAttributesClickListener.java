/*
 * Forwards a click to the comment adapter's onVideoPlayClick, along with the attributes captured
 * when the listener was built, so the handler knows which item was clicked.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;

final class CommentAttributesClickListener implements View.OnClickListener {

  private final WorksDetialCommentAdapter adapter;
  private final ResponsePaintDetail.DataBean.AttributesBean attributesBean;

  private CommentAttributesClickListener(WorksDetialCommentAdapter adapter, ResponsePaintDetail.DataBean.AttributesBean attributesBean) {
    this.adapter = adapter;
    this.attributesBean = attributesBean;
  }

  /**
   * This is the only way to build one, since the constructor is private, and each call returns a
   * new instance.
   */
  public static View.OnClickListener create(WorksDetialCommentAdapter adapter,
      ResponsePaintDetail.DataBean.AttributesBean attributesBean) {
    return new CommentAttributesClickListener(adapter, attributesBean);
  }

  @Override public void onClick(View v) {
    adapter.onVideoPlayClick(attributesBean, v);
  }
}
