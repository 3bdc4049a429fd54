/*
 * Wires the followed-people list, its empty placeholder and its refresh layout into a
 * MyFocusPeopleFragment for ButterKnife. bind finds each required view by id in the source and
 * casts it into its field. unbind nulls the three fields after the fragment's view goes away.
 */
package com.mibebex.main.personal.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MyFocusPeopleFragment$$ViewBinder<T extends MyFocusPeopleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is the field name ButterKnife reports if the id cannot be found.
    view = finder.findRequiredView(source, R.id.fragment_recycleview_focuspeople, "field 'focuspeople'");
    target.focuspeople = finder.castView(view, R.id.fragment_recycleview_focuspeople, "field 'focuspeople'");
    view = finder.findRequiredView(source, R.id.fragment_focuspeople_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.fragment_focuspeople_empty, "field 'empty'");
    // This screen uses its own swipe layout id, fragment_focuspeople_swipe, not the shared
    // fragment_swipe.
    view = finder.findRequiredView(source, R.id.fragment_focuspeople_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.fragment_focuspeople_swipe, "field 'swipe'");
  }

  @Override
  public void unbind(final T target) {
    // The fragment's callbacks null-check these fields, so answers that arrive after unbind do not
    // touch stale views.
    target.focuspeople = null;
    target.empty = null;
    target.swipe = null;
  }
}
