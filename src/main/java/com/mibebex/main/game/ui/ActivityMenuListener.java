/*
 * Toolbar menu handler that, for the share item only, dims the current window and opens the share
 * dialog anchored on the toolbar.
 */
package com.mibebex.main.game.ui;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.mibebex.R;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ShareHelper;

class ActivityMenuListener implements Toolbar.OnMenuItemClickListener {
  final ActivityActivity activity;

  ActivityMenuListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.activity_share) {
      AppUtil.setCurrentActivityAlpha(0.4F);
      // Same campaign id as the draw button uses: the data path minus its first two characters.
      String campaignId = activity.getIntent().getData().getPath().substring(2);
      ShareHelper.showActivityShareDialog(activity.getString(R.string.painting_share_title),
          activity.shareUrl, campaignId, activity.sharePopup, activity.toolbar);
    }
    // Returns false for every item, so no click is reported as handled.
    return false;
  }
}
