/*
 * Opens the country list screen from the find-phone activity on each click, with no extras and
 * without waiting for a result.
 */
package com.mibebex.main.main.ui;

import android.content.Intent;
import android.view.View;

class FindPhoneCountryClickListener implements View.OnClickListener {
    final FindPhoneActivity activity;

    FindPhoneCountryClickListener(FindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CountryListActivity.class);
        activity.startActivity(intent);
    }
}
