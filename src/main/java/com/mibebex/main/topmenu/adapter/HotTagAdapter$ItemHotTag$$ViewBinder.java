/*
 * Binds the holder's tag field to the row's text view by id, failing the bind if that view is
 * absent, and unbind clears the field so the holder drops the view.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class HotTagAdapter$ItemHotTag$$ViewBinder<T extends HotTagAdapter.ItemHotTag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textview_hot_tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.textview_hot_tag, "field 'tag'");
  }

  @Override public void unbind(T target) {
    target.tag = null;
  }
}
