/*
 * Connects a phone book row's views to the fields of PhoneBookAdapter.PhoneBookViewHolder: bind
 * looks up each required view by resource id and casts it into the matching field, and unbind sets
 * the same five fields back to null. It is reached through the ButterKnife.bind call in the view
 * holder's constructor.
 */
package com.mibebex.main.setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class PhoneBookAdapter$PhoneBookViewHolder$$ViewBinder<T extends PhoneBookAdapter.PhoneBookViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row layout, and the quoted description
    // names the field in that failure; castView likewise reports a view whose type does not fit
    // the field.
    view = finder.findRequiredView(source, R.id.activity_phonebook_username, "field 'username'");
    target.username = finder.castView(view, R.id.activity_phonebook_username, "field 'username'");
    view = finder.findRequiredView(source, R.id.activity_phonebook_userphone, "field 'userphone'");
    target.userphone = finder.castView(view, R.id.activity_phonebook_userphone, "field 'userphone'");
    view = finder.findRequiredView(source, R.id.activity_phonebook_invitation, "field 'invitation'");
    target.invitation = finder.castView(view, R.id.activity_phonebook_invitation, "field 'invitation'");
    view = finder.findRequiredView(source, R.id.activity_phonebook_invitation_img, "field 'invitationImg'");
    target.invitationImg = finder.castView(view, R.id.activity_phonebook_invitation_img, "field 'invitationImg'");
    view = finder.findRequiredView(source, R.id.activity_phonebook_invitation_text, "field 'invitationText'");
    target.invitationText = finder.castView(view, R.id.activity_phonebook_invitation_text, "field 'invitationText'");
  }

  @Override public void unbind(T target) {
    target.username = null;
    target.userphone = null;
    target.invitation = null;
    target.invitationImg = null;
    target.invitationText = null;
  }
}
