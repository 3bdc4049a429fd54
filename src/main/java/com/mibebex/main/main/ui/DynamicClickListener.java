/*
 * On click, records an analytics event, opens the dynamic activity and hides the notice indicator.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import com.mibebex.main.topmenu.ui.DynamicActivity;
import com.mibebex.main.util.AnalyticsEvents;

class DynamicClickListener implements View.OnClickListener {
  final MainActivity activity;

  DynamicClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    AnalyticsEvents.trackDynamicActivity(activity);
    activity.readyGo(DynamicActivity.class);
    // INVISIBLE hides the indicator but keeps its layout space, so surrounding views do not shift.
    activity.notice_come.setVisibility(View.INVISIBLE);
  }
}
