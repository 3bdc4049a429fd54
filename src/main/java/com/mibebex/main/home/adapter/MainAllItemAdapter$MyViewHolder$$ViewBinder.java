/*
 * Wires the home card holder's work image, description, avatar and username fields to the card's
 * views by resource id, casting each to its field's type. Every lookup is required, so a card
 * layout missing one id fails during binding. Unbind clears all four references.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MainAllItemAdapter$MyViewHolder$$ViewBinder<T extends MainAllItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_fragment_item_cardview_imageview, "field 'workimage'");
    target.workimage = finder.castView(view, R.id.main_fragment_item_cardview_imageview, "field 'workimage'");
    view = finder.findRequiredView(source, R.id.main_fragment_item_cardview_category, "field 'workDescribe'");
    target.workDescribe = finder.castView(view, R.id.main_fragment_item_cardview_category, "field 'workDescribe'");
    view = finder.findRequiredView(source, R.id.main_recycle_more_imge, "field 'usericon'");
    target.usericon = finder.castView(view, R.id.main_recycle_more_imge, "field 'usericon'");
    view = finder.findRequiredView(source, R.id.main_fragment_item_cardview_username, "field 'username'");
    target.username = finder.castView(view, R.id.main_fragment_item_cardview_username, "field 'username'");
  }

  /**
   * Nulls each field so the holder no longer keeps the card's views.
   */
  @Override public void unbind(T target) {
    target.workimage = null;
    target.workDescribe = null;
    target.usericon = null;
    target.username = null;
  }
}
