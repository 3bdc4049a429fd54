/*
 * Forwards a toolbar menu click to WorksDetailsActivity.onMenuItemClick and returns its result,
 * which tells the toolbar whether the click was consumed. Instances are built only through the
 * static factory.
 */
package com.mibebex.main.home.ui;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class WorksDetailsToolbarListener implements Toolbar.OnMenuItemClickListener{

    private final WorksDetailsActivity activity;

    private WorksDetailsToolbarListener(WorksDetailsActivity activity) {
        this.activity = activity;
    }

    public static Toolbar.OnMenuItemClickListener createMenuItemListener(WorksDetailsActivity activity){

        return new WorksDetailsToolbarListener(activity);

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return activity.onMenuItemClick(menuItem);
    }
}
