/*
 * Wires the email reset screen's toolbar, email field, send button and its row layout into the
 * activity, and attaches a click listener to the send button; unbind nulls those four fields.
 */
package com.mibebex.main.main.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mibebex.R;

public class FindEmailActivity$$ViewBinder<T extends FindEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids are looked up in the source layout in field order; a missing id stops binding with an
    // error naming the field.
    view = finder.findRequiredView(source, R.id.activity_find_email_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_find_email_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.find_fragment_email, "field 'email'");
    target.email = finder.castView(view, R.id.find_fragment_email, "field 'email'");
    view = finder.findRequiredView(source, R.id.find_fragment_email_send, "field 'send' and method 'sendEmailResetPsd'");
    target.send = finder.castView(view, R.id.find_fragment_email_send, "field 'send'");
    // The send button's clicks go through EmailSendClickListener, built from this binder and the
    // target; unbind clears the fields but does not remove this listener.
    view.setOnClickListener(new EmailSendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.activity_find_linear_email, "field 'linearAccount'");
    target.linearAccount = finder.castView(view, R.id.activity_find_linear_email, "field 'linearAccount'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.email = null;
    target.send = null;
    target.linearAccount = null;
  }
}
