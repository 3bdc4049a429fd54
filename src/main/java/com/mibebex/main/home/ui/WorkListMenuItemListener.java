/*
 * Forwards a menu item click to WorkListActivity.onSearchClick and returns its result as the
 * consumed flag. Instances come only from the static factory, one per activity.
 */
package com.mibebex.main.home.ui;

import android.view.MenuItem;

final class WorkListMenuItemListener implements MenuItem.OnMenuItemClickListener{

    private final WorkListActivity activity;

    private WorkListMenuItemListener(WorkListActivity activity) {
        this.activity = activity;
    }

    public static MenuItem.OnMenuItemClickListener createMenuItemListener(WorkListActivity activity){

        return new WorkListMenuItemListener(activity);

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return activity.onSearchClick(menuItem);
    }
}
