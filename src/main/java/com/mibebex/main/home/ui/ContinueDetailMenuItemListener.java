/*
 * Handles toolbar menu clicks for ContinueDetailActivity. Only the activity_copy_share item does
 * anything, passing the activity's shareUrl to ShareUtils.
 */
package com.mibebex.main.home.ui;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.mibebex.R;
import com.mibebex.main.util.ShareUtils;

class ContinueDetailMenuItemListener implements Toolbar.OnMenuItemClickListener {
    private final ContinueDetailActivity activity;

    ContinueDetailMenuItemListener(ContinueDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.activity_copy_share){
            // When shareUrl is null, the tap does nothing.
            if (activity.shareUrl!=null){
                ShareUtils.share(activity, activity.shareUrl);
            }
        }
        // Returns false for every item, so the click is never reported as consumed.
        return false;
    }
}
