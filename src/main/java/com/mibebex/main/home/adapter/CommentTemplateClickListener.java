/*
 * Ties one template entry in the comment adapter to its join action. The join type and template
 * data are fixed when create is called, so new data on a rebind needs a new listener.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;

/**
 * Passes the captured join type and template data to the adapter's join handler when clicked.
 */
final class CommentTemplateClickListener implements View.OnClickListener {

  private final WorksDetialCommentAdapter adapter;
  /**
   * Passed through unchanged; this class neither reads nor checks the value.
   */
  private final String joinType;
  private final ResponsePaintDetail.DataBean.RelationshipsBean.TemplatesBean.TemplateData templateData;

  private CommentTemplateClickListener(WorksDetialCommentAdapter adapter, String joinType,
      ResponsePaintDetail.DataBean.RelationshipsBean.TemplatesBean.TemplateData templateData) {
    this.adapter = adapter;
    this.joinType = joinType;
    this.templateData = templateData;
  }

  public static View.OnClickListener create(WorksDetialCommentAdapter adapter, String joinType, ResponsePaintDetail.DataBean.RelationshipsBean.TemplatesBean.TemplateData templateData) {
    return new CommentTemplateClickListener(adapter, joinType, templateData);
  }

  @Override public void onClick(View v) {
    adapter.onJoinClick(joinType, templateData, v);
  }
}
