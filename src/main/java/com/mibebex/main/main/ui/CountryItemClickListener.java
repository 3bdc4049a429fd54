/*
 * Turns a list item click into a call on CountryListActivity. The static create method builds the
 * listener around an activity, an ArrayAdapter and a LinearLayoutManager. Each click then passes
 * all three, along with the click arguments, to scrollToLetter. The listener holds no other state.
 */
package com.mibebex.main.main.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

final class CountryItemClickListener implements AdapterView.OnItemClickListener {
  private final CountryListActivity activity;
  private final ArrayAdapter adapter;
  private final LinearLayoutManager layoutManager;

  /**
   * The constructor is private, so callers go through create, which hands back only the
   * OnItemClickListener interface.
   */
  private CountryItemClickListener(CountryListActivity activity, ArrayAdapter adapter,
      LinearLayoutManager layoutManager) {
    this.activity = activity;
    this.adapter = adapter;
    this.layoutManager = layoutManager;
  }

  public static AdapterView.OnItemClickListener create(CountryListActivity activity, ArrayAdapter adapter,
      LinearLayoutManager layoutManager) {
    return new CountryItemClickListener(activity, adapter,
        layoutManager);
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int index, long id) {
    activity.scrollToLetter(adapter,layoutManager,adapterView,view,index,id);
  }
}
