/*
 * Wires the three views of the fans screen into a MyFocusFansFragment for ButterKnife. bind looks
 * up each required view by id in the inflated source and casts it into the matching field. unbind
 * nulls the same three fields so the fragment stops holding its old views.
 */
package com.mibebex.main.personal.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MyFocusFansFragment$$ViewBinder<T extends MyFocusFansFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in ButterKnife's error if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.fragment_recycleview_focusfans, "field 'focusfans'");
    target.focusfans = finder.castView(view, R.id.fragment_recycleview_focusfans, "field 'focusfans'");
    view = finder.findRequiredView(source, R.id.fragment_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.fragment_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.fragment_focusfans_empty, "field 'empty'");
    target.empty= finder.castView(view, R.id.fragment_focusfans_empty, "field 'empty'");
  }

  @Override
  public void unbind(final T target) {
    // The fragment's callbacks check these fields for null, which lets them run safely after
    // unbind.
    target.focusfans = null;
    target.swipe = null;
    target.empty=null;
  }
}
