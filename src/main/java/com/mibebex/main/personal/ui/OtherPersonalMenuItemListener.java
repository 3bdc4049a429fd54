/*
 * Routes a menu item click to the activity's share handler and returns its boolean unchanged,
 * which the menu framework takes as whether the click was consumed.
 */
package com.mibebex.main.personal.ui;

import android.view.MenuItem;

final class OtherPersonalMenuItemListener implements MenuItem.OnMenuItemClickListener {
    private final OtherPersonalActivity activity;

    private OtherPersonalMenuItemListener(OtherPersonalActivity activity) {
        this.activity = activity;
    }

    public static MenuItem.OnMenuItemClickListener create(OtherPersonalActivity activity) {
        return new OtherPersonalMenuItemListener(activity);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return activity.onShareClick(item);
    }
}
