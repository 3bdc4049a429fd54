/*
 * Handles toolbar menu clicks. For the share item it dims the current activity to 0.4 alpha, then
 * opens the activity share dialog with the share title, the share URL, the campaign id, the popup
 * and the toolbar.
 */
package com.mibebex.main.game.ui;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.mibebex.R;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ShareHelper;

class ShareMenuListener implements Toolbar.OnMenuItemClickListener {
  final GameActivity activity;

  ShareMenuListener(GameActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.activity_share) {
      AppUtil.setCurrentActivityAlpha(0.4f);
      String title=activity.getString(R.string.painting_share_title);
      // The intent must carry data. The campaign id is its path without the first two characters.
      String campaignId= activity.getIntent().getData().getPath().substring(2);
      ShareHelper.showActivityShareDialog(title, activity.shareUrl,campaignId, activity.sharePopup, activity.toolbar);
    }
    // Returns false for every item, share included, so the click is reported as not consumed.
    return false;
  }
}
