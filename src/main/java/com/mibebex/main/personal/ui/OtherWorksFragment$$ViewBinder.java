/*
 * Connects OtherWorksFragment to its inflated layout. bind finds the list, the empty placeholder
 * and the swipe-refresh views by id, casts them to their field types and assigns them, failing
 * with an exception naming the field if one is missing. unbind nulls all three fields.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class OtherWorksFragment$$ViewBinder<T extends OtherWorksFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_other_works_recycleview, "field 'worklist'");
    target.worklist = finder.castView(view, R.id.fragment_other_works_recycleview, "field 'worklist'");
    view = finder.findRequiredView(source, R.id.fragment_focuswork_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.fragment_focuswork_empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.fragment_focuswork_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.fragment_focuswork_swipe, "field 'swipe'");
  }

  @Override
  public void unbind(T target) {
    target.worklist = null;
    target.empty = null;
    target.swipe = null;
  }
}
