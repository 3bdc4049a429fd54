/*
 * Forwards each click to the country list activity's onBackClicked with the clicked view; create
 * is the only way to build one, and it returns a plain click listener.
 */
package com.mibebex.main.main.ui;

import android.view.View;

final class CountryBackClickListenerFactory implements View.OnClickListener {
  private final CountryListActivity activity;

  private CountryBackClickListenerFactory(CountryListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CountryListActivity activity) {
    return new CountryBackClickListenerFactory(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onBackClicked(v);
  }
}
