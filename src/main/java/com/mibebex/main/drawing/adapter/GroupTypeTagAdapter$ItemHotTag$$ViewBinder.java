/*
 * Connects a GroupTypeTagAdapter ItemHotTag to its layout: bind looks up the two required views
 * textview_hot_tag and textview_hot_tag_bg and casts each into the tag and tagBg fields, and
 * unbind sets both fields back to null.
 */
package com.mibebex.main.drawing.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class GroupTypeTagAdapter$ItemHotTag$$ViewBinder<T extends GroupTypeTagAdapter.ItemHotTag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textview_hot_tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.textview_hot_tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.textview_hot_tag_bg, "field 'tagBg'");
    target.tagBg = finder.castView(view, R.id.textview_hot_tag_bg, "field 'tagBg'");
  }

  @Override
  public void unbind(T target) {
    target.tag = null;
    target.tagBg = null;
  }
}
