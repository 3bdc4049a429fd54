/*
 * On click, opens the comment adapter's share popup for one item. It hands over the attributes and
 * view holder captured at creation, together with the clicked view.
 */
package com.mibebex.main.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;

final class CommentHolderClickListener implements View.OnClickListener {

  private final WorksDetialCommentAdapter adapter;
  private final ResponsePaintDetail.DataBean.AttributesBean attributesBean;
  /**
   * Kept so that showSharePopup receives the holder of the clicked row, not only its data.
   */
  private final RecyclerView.ViewHolder viewHolder;

  private CommentHolderClickListener(WorksDetialCommentAdapter adapter, ResponsePaintDetail.DataBean.AttributesBean attributesBean,
      RecyclerView.ViewHolder viewHolder) {
    this.adapter = adapter;
    this.attributesBean = attributesBean;
    this.viewHolder = viewHolder;
  }

  public static View.OnClickListener create(WorksDetialCommentAdapter adapter,
      ResponsePaintDetail.DataBean.AttributesBean attributesBean, RecyclerView.ViewHolder viewHolder) {
    return new CommentHolderClickListener(adapter, attributesBean, viewHolder);
  }

  @Override public void onClick(View v) {
    adapter.showSharePopup(attributesBean, viewHolder, v);
  }
}
