/*
 * Looks up the five views named by OtherFocusPeopleFragment's @Bind fields in the given source and
 * stores them on the fragment: the people list, the empty-state container, the swipe layout and
 * the two empty-state text views. unbind sets all five fields back to null. ButterKnife.bind and
 * ButterKnife.unbind call these methods, so the fields hold views only between those two calls.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class OtherFocusPeopleFragment$$ViewBinder<T extends OtherFocusPeopleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if the id is absent, and castView
    // converts the view to the declared field type.
    view = finder.findRequiredView(source, R.id.fragment_recycleview_focuspeople, "field 'focuspeople'");
    target.focuspeople = finder.castView(view, R.id.fragment_recycleview_focuspeople, "field 'focuspeople'");
    view = finder.findRequiredView(source, R.id.fragment_focuspeople_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.fragment_focuspeople_empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.fragment_focuspeople_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.fragment_focuspeople_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.fragment_focuspeople_empty_tv_one, "field 'language_one'");
    target.language_one = finder.castView(view, R.id.fragment_focuspeople_empty_tv_one, "field 'language_one'");
    view = finder.findRequiredView(source, R.id.fragment_focuspeople_empty_tv_two, "field 'language_two'");
    target.language_two = finder.castView(view, R.id.fragment_focuspeople_empty_tv_two, "field 'language_two'");
  }

  @Override public void unbind(T target) {
    target.focuspeople = null;
    target.empty = null;
    target.swipe = null;
    target.language_one = null;
    target.language_two = null;
  }
}
