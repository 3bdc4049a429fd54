/*
 * Click listener that sends a follow tap in the works-detail comment list to
 * WorksDetialCommentAdapter.onFollowClick, along with the attributes bean and the clicked view.
 * Instances come only from the static create, since the constructor is private.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;

/**
 * Forwards to the follow handler with the captured attributes.
 */
final class CommentFollowClickListener implements View.OnClickListener {

  private final WorksDetialCommentAdapter adapter;
  private final ResponsePaintDetail.DataBean.AttributesBean attributesBean;

  private CommentFollowClickListener(WorksDetialCommentAdapter adapter,
      ResponsePaintDetail.DataBean.AttributesBean attributesBean) {
    this.adapter = adapter;
    this.attributesBean = attributesBean;
  }

  /**
   * The attributes are captured at creation, so the follow action uses bind-time data.
   */
  public static View.OnClickListener create(WorksDetialCommentAdapter adapter,
      ResponsePaintDetail.DataBean.AttributesBean attributesBean) {
    return new CommentFollowClickListener(adapter, attributesBean);
  }

  @Override public void onClick(View v) {
    // The adapter decides what following means; this class adds no network check and keeps no
    // state of its own.
    adapter.onFollowClick(attributesBean, v);
  }
}
