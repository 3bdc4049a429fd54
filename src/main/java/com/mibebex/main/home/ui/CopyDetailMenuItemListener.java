/*
 * Handles CopyDetailActivity toolbar menu clicks. The activity_copy_share item calls
 * ShareUtils.share with fixed text rather than a URL.
 */
package com.mibebex.main.home.ui;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.mibebex.R;
import com.mibebex.main.util.ShareUtils;

class CopyDetailMenuItemListener implements Toolbar.OnMenuItemClickListener {
    private final CopyDetailActivity activity;

    CopyDetailMenuItemListener(CopyDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
            if(menuItem.getItemId() == R.id.activity_copy_share){
                ShareUtils.share(activity, "分享");
            }
        // Every item returns false, so no click is marked as consumed.
        return false;
    }
}
