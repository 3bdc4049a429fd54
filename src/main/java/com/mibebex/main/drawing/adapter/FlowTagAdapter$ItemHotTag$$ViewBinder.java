/*
 * Connects an ItemHotTag to its layout: bind finds the required view with id textview_hot_tag and
 * casts it into the tag field, and unbind sets that field back to null.
 */
package com.mibebex.main.drawing.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class FlowTagAdapter$ItemHotTag$$ViewBinder<T extends FlowTagAdapter.ItemHotTag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textview_hot_tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.textview_hot_tag, "field 'tag'");
  }

  @Override
  public void unbind(T target) {
    target.tag = null;
  }
}
