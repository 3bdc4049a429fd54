/*
 * Binds the three views of a MessageFragment's layout to its fields and clears them again. bind
 * looks each view up as required and casts it to the field's type. unbind sets all three fields
 * back to null, which is why the fragment checks its view fields for null before using them.
 */
package com.mibebex.main.topmenu.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mibebex.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MessageFragment$$ViewBinder<T extends com.mibebex.main.topmenu.ui.MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails here and the field is
    // never left unset.
    view = finder.findRequiredView(source, R.id.fragment_message_recycleview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fragment_message_recycleview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_message_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.fragment_message_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.fragment_message_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.fragment_message_empty, "field 'empty'");
  }

  /**
   * Nulls the view fields only; adapter, presenter and paging state on the fragment stay as they
   * are.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipe = null;
    target.empty = null;
  }
}
