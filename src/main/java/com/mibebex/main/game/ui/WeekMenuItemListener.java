/*
 * Toolbar menu handler for the week list: the share item dims the window and opens the share
 * dialog with the week's share URL and id, anchored on the toolbar.
 */
package com.mibebex.main.game.ui;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.mibebex.R;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ShareHelper;

class WeekMenuItemListener implements Toolbar.OnMenuItemClickListener {
  final WeekActivity activity;

  WeekMenuItemListener(WeekActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.activity_share) {
      AppUtil.setCurrentActivityAlpha(0.4F);
      // shareUrl stays null until the list has loaded once.
      ShareHelper.showActivityShareDialog(
          activity.getString(R.string.painting_share_title),
          activity.shareUrl,
          activity.getWeekId(),
          activity.sharePopup,
          activity.toolbar);
    }
    // Returns false for every item, so no click is reported as handled.
    return false;
  }
}
