package com.mibebex.main.home.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;

/**
 * Passes the captured string and template data to the adapter's join handler when clicked.
 */
final class CommentTemplateClickListener implements View.OnClickListener {

  private final WorksDetialCommentAdapter adapter;
  private final String string;
  private final ResponsePaintDetail.DataBean.RelationshipsBean.TemplatesBean.TemplateData templateData;

  /**
   * Both values are captured when the listener is created, so they reflect the data at bind time
   * rather than at click time.
   */
  private CommentTemplateClickListener(WorksDetialCommentAdapter adapter, String string,
      ResponsePaintDetail.DataBean.RelationshipsBean.TemplatesBean.TemplateData templateData) {
    this.adapter = adapter;
    this.string = string;
    this.templateData = templateData;
  }

  public static View.OnClickListener create(WorksDetialCommentAdapter adapter, String string, ResponsePaintDetail.DataBean.RelationshipsBean.TemplatesBean.TemplateData templateData) {
    return new CommentTemplateClickListener(adapter, string, templateData);
  }

  @Override public void onClick(View v) {
    adapter.onJoinClick(string, templateData, v);
  }
}
