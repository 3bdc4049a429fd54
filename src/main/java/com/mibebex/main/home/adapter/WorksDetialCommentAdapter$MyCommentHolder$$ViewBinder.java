/*
 * Copies the four comment-row views into a MyCommentHolder. bind looks each view up by resource id
 * in the row view, casts it to the field's declared type and stores it. unbind clears the same
 * four fields so the holder no longer references the views.
 */
package com.mibebex.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class WorksDetialCommentAdapter$MyCommentHolder$$ViewBinder<T extends WorksDetialCommentAdapter.MyCommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_detail_recycle_item_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.work_detail_recycle_item_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.work_detail_recycle_item_username, "field 'userName'");
    target.userName = finder.castView(view, R.id.work_detail_recycle_item_username, "field 'userName'");
    view = finder.findRequiredView(source, R.id.work_detail_recycle_item_minutes, "field 'commentTime'");
    target.commentTime = finder.castView(view, R.id.work_detail_recycle_item_minutes, "field 'commentTime'");
    view = finder.findRequiredView(source, R.id.work_detail_recycle_item_comment_content, "field 'commentContent'");
    target.commentContent = finder.castView(view, R.id.work_detail_recycle_item_comment_content, "field 'commentContent'");
  }

  @Override
  public void unbind(T target) {
    target.userIcon = null;
    target.userName = null;
    target.commentTime = null;
    target.commentContent = null;
  }
}
