/*
 * Looks up the three views named by OtherCollectionFragment's @Bind fields in the given source and
 * stores them on the fragment, and unbind sets the same three fields back to null.
 * ButterKnife.bind and ButterKnife.unbind call these methods, so the fragment's swipe, list and
 * empty fields hold views only between those two calls.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class OtherCollectionFragment$$ViewBinder<T extends OtherCollectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if the id is not in the layout,
    // and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.fragment_focuscollect_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.fragment_focuscollect_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.fragment_other_collection_recycleview, "field 'collectionlist'");
    target.collectionlist = finder.castView(view, R.id.fragment_other_collection_recycleview, "field 'collectionlist'");
    view = finder.findRequiredView(source, R.id.fragment_focuscollect_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.fragment_focuscollect_empty, "field 'empty'");
  }

  @Override public void unbind(T target) {
    target.swipe = null;
    target.collectionlist = null;
    target.empty = null;
  }
}
