/*
 * Connects NewWorkViewHolder to its views through ButterKnife, storing usericon, content and image
 * in bind and setting them back to null in unbind.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class NotificationAdapter$NewWorkViewHolder$$ViewBinder<T extends NotificationAdapter.NewWorkViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Looks up the derivate row's ids, matching the adapter, which inflates the derivate layout
    // for this holder; a missing id makes findRequiredView fail.
    view = finder.findRequiredView(source, R.id.listitem_notification_derivate_usericon, "field 'usericon'");
    target.usericon = finder.castView(view, R.id.listitem_notification_derivate_usericon, "field 'usericon'");
    view = finder.findRequiredView(source, R.id.listitem_notification_derivate_content, "field 'content'");
    target.content = finder.castView(view, R.id.listitem_notification_derivate_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.listitem_notification_derivate_image, "field 'image'");
    target.image = finder.castView(view, R.id.listitem_notification_derivate_image, "field 'image'");
  }

  @Override
  public void unbind(T target) {
    target.usericon = null;
    target.content = null;
    target.image = null;
  }
}
