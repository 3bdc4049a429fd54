/*
 * Connects ModiFyPersonalActivity to its layout through ButterKnife. bind runs from
 * ButterKnife.bind in onCreate, fills nine view fields and attaches the save listener. unbind runs
 * from ButterKnife.unbind in onDestroy and clears the same fields. T is bounded by
 * ModiFyPersonalActivity, so the fields are written directly and must not be private.
 */
package com.mibebex.main.personal.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Finds each bound view by id, assigns it to its field, and wires the save click.
 */
public class ModiFyPersonalActivity$$ViewBinder<T extends ModiFyPersonalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, so every bound field must exist
    // in activity_modify_personal.
    view = finder.findRequiredView(source, R.id.activity_modify_person_toolbar, "field 'toolbar'");
    // castView casts to the field's type; the quoted description appears only in the error raised
    // for a missing or mismatched view.
    target.toolbar = finder.castView(view, R.id.activity_modify_person_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_modify_person_head, "field 'head'");
    target.head = finder.castView(view, R.id.activity_modify_person_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.activity_modify_person_image, "field 'userImage'");
    target.userImage = finder.castView(view, R.id.activity_modify_person_image, "field 'userImage'");
    view = finder.findRequiredView(source, R.id.activity_modify_person_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.activity_modify_person_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.activity_modify_person_sign, "field 'userSignature'");
    target.userSignature = finder.castView(view, R.id.activity_modify_person_sign, "field 'userSignature'");
    view = finder.findRequiredView(source, R.id.activity_modify_person_email, "field 'userEmail'");
    target.userEmail = finder.castView(view, R.id.activity_modify_person_email, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.activity_modify_person_area, "field 'userArea'");
    target.userArea = finder.castView(view, R.id.activity_modify_person_area, "field 'userArea'");
    // sexLayout is the row the activity makes clickable; userSex is the label that shows the
    // chosen value.
    view = finder.findRequiredView(source, R.id.activity_modify_person_sex_layout, "field 'sexLayout'");
    target.sexLayout = finder.castView(view, R.id.activity_modify_person_sex_layout, "field 'sexLayout'");
    view = finder.findRequiredView(source, R.id.activity_modify_person_sex, "field 'userSex'");
    target.userSex = finder.castView(view, R.id.activity_modify_person_sex, "field 'userSex'");
    // The save view is not kept in a field; it only receives the listener, and its description
    // names onSaveInfo.
    view = finder.findRequiredView(source, R.id.activity_modify_person_save, "method 'onSaveInfo'");
    // The debounced listener blocks rapid repeated taps on save.
    view.setOnClickListener(new ModiFyPersonalSaveClickListener(this, target));
  }

  /**
   * Clearing the fields on unbind drops the view references after onDestroy.
   */
  @Override public void unbind(T target) {
    // Only the fields are cleared; the listener set on the save view stays on it.
    target.toolbar = null;
    target.head = null;
    target.userImage = null;
    target.userName = null;
    target.userSignature = null;
    target.userEmail = null;
    target.userArea = null;
    target.sexLayout = null;
    target.userSex = null;
  }
}
