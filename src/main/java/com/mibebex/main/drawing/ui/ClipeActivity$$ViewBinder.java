/*
 * Connects the two view fields of a ClipeActivity to their views by id: bind looks up each view in
 * the source and casts it to the field's type, and unbind sets both fields back to null.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ClipeActivity$$ViewBinder<T extends ClipeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout has no view with this id, so
    // renaming an id breaks binding at runtime.
    view = finder.findRequiredView(source, R.id.activity_modify_person_done, "field 'activityModifyPersonDone'");
    target.activityModifyPersonDone = finder.castView(view, R.id.activity_modify_person_done, "field 'activityModifyPersonDone'");
    view = finder.findRequiredView(source, R.id.activity_modify_person_clipeLayout, "field 'activityModifyPersonClipeLayout'");
    target.activityModifyPersonClipeLayout = finder.castView(view, R.id.activity_modify_person_clipeLayout, "field 'activityModifyPersonClipeLayout'");
  }

  @Override public void unbind(T target) {
    target.activityModifyPersonDone = null;
    target.activityModifyPersonClipeLayout = null;
  }
}
