/*
 * Binds the five views of a message row, title, time, content, image and more, to the holder's
 * fields by id. Each lookup is required, so a layout missing any of these ids fails the bind, and
 * unbind nulls all five so the holder stops referencing the row's views.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MessageAdapter$MessageViewHolder$$ViewBinder<T extends MessageAdapter.MessageViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each find-then-cast pair pulls one view out of the source and casts it to the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listitem_message_title, "field 'title'");
    target.title = finder.castView(view, R.id.listitem_message_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.listitem_message_time, "field 'time'");
    target.time = finder.castView(view, R.id.listitem_message_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.listitem_message_content, "field 'content'");
    target.content = finder.castView(view, R.id.listitem_message_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.listitem_message_image, "field 'image'");
    target.image = finder.castView(view, R.id.listitem_message_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.listitem_message_more, "field 'more'");
    target.more = finder.castView(view, R.id.listitem_message_more, "field 'more'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.time = null;
    target.content = null;
    target.image = null;
    target.more = null;
  }
}
