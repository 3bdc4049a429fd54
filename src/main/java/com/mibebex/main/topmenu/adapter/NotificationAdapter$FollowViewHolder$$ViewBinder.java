/*
 * Connects FollowViewHolder to its layout through ButterKnife: bind stores the avatar, the content
 * text and the three follow-button views in the holder, and unbind sets those five fields back to
 * null.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class NotificationAdapter$FollowViewHolder$$ViewBinder<T extends NotificationAdapter.FollowViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listitem_notification_follow_usericon, "field 'usericon'");
    target.usericon = finder.castView(view, R.id.listitem_notification_follow_usericon, "field 'usericon'");
    view = finder.findRequiredView(source, R.id.listitem_notification_follow_content, "field 'content'");
    target.content = finder.castView(view, R.id.listitem_notification_follow_content, "field 'content'");
    // The button views use activity_button_follow ids rather than listitem ids, yet they are still
    // looked up as required, so the follow-row layout must contain them or binding fails.
    view = finder.findRequiredView(source, R.id.activity_button_follow, "field 'follow'");
    target.follow = finder.castView(view, R.id.activity_button_follow, "field 'follow'");
    view = finder.findRequiredView(source, R.id.activity_button_follow_image, "field 'followImage'");
    target.followImage = finder.castView(view, R.id.activity_button_follow_image, "field 'followImage'");
    view = finder.findRequiredView(source, R.id.activity_button_follow_textview, "field 'followText'");
    target.followText = finder.castView(view, R.id.activity_button_follow_textview, "field 'followText'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the five fields that bind assigned, so the holder no longer references the
    // item's views.
    target.usericon = null;
    target.content = null;
    target.follow = null;
    target.followImage = null;
    target.followText = null;
  }
}
