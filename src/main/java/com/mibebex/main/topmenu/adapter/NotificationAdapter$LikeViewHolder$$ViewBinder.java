/*
 * Connects LikeViewHolder to its layout through ButterKnife: bind looks up the usericon, content
 * and image views inside the item view and stores them in the holder, and unbind sets the same
 * three fields back to null.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class NotificationAdapter$LikeViewHolder$$ViewBinder<T extends NotificationAdapter.LikeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing from source, so the inflated like layout must
    // hold all three ids; castView then casts each view to its field's declared type.
    view = finder.findRequiredView(source, R.id.listitem_notification_like_usericon, "field 'usericon'");
    target.usericon = finder.castView(view, R.id.listitem_notification_like_usericon, "field 'usericon'");
    view = finder.findRequiredView(source, R.id.listitem_notification_like_content, "field 'content'");
    target.content = finder.castView(view, R.id.listitem_notification_like_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.listitem_notification_like_image, "field 'image'");
    target.image = finder.castView(view, R.id.listitem_notification_like_image, "field 'image'");
  }

  @Override
  public void unbind(T target) {
    target.usericon = null;
    target.content = null;
    target.image = null;
  }
}
