/*
 * Looks up the country list screen's toolbar, recycler list and letter index by resource id and
 * stores them in the activity's fields; unbind clears the same three fields.
 */
package com.mibebex.main.main.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class CountryListActivity$$ViewBinder<T extends CountryListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error quoting the field description when the id is
    // absent from the layout, and castView reports a wrong view type the same way.
    view = finder.findRequiredView(source, R.id.activity_toolbar_countrylist, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_toolbar_countrylist, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_countrylist_recyclerview, "field 'countrylist'");
    target.countrylist = finder.castView(view, R.id.activity_countrylist_recyclerview, "field 'countrylist'");
    view = finder.findRequiredView(source, R.id.activity_countrylist_index, "field 'countryIndex'");
    target.countryIndex = finder.castView(view, R.id.activity_countrylist_index, "field 'countryIndex'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.countrylist = null;
    target.countryIndex = null;
  }
}
