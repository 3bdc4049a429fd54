/*
 * Looks up the five views named by OtherFocusGroupFragment's @Bind fields in the given source and
 * stores them on the fragment: the groups list, the swipe layout, the empty-state container and
 * its two text views. unbind sets all five back to null. ButterKnife.bind and ButterKnife.unbind
 * call these methods, so the fields hold views only between those two calls.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class OtherFocusGroupFragment$$ViewBinder<T extends OtherFocusGroupFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws with the quoted field description if its id is missing from the
    // layout, and castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.fragment_recycleview_focusgroup, "field 'focusgroup'");
    target.focusgroup = finder.castView(view, R.id.fragment_recycleview_focusgroup, "field 'focusgroup'");
    view = finder.findRequiredView(source, R.id.fragment_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.fragment_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.fragment_focusgroup_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.fragment_focusgroup_empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.fragment_focusgroup_empty_one, "field 'language_one'");
    target.language_one = finder.castView(view, R.id.fragment_focusgroup_empty_one, "field 'language_one'");
    view = finder.findRequiredView(source, R.id.fragment_focusgroup_empty_two, "field 'language_two'");
    target.language_two = finder.castView(view, R.id.fragment_focusgroup_empty_two, "field 'language_two'");
  }

  @Override public void unbind(T target) {
    target.focusgroup = null;
    target.swipe = null;
    target.empty = null;
    target.language_one = null;
    target.language_two = null;
  }
}
