/*
 * Click listener built for each loaded response: it records an analytics follow event for the
 * campaign, then opens the drawing screen for the response's id.
 */
package com.mibebex.main.game.ui;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseActivity;
import com.mibebex.main.drawing.ui.DrawingActivity;
import com.mibebex.main.util.AnalyticsEvents;

class ActivityDrawClickListener implements View.OnClickListener {
  final ActivitySubscriber parent;
  final ResponseActivity response;

  ActivityDrawClickListener(ActivitySubscriber parent, ResponseActivity response) {
    this.parent = parent;
    this.response = response;
  }

  @Override
  public void onClick(View v) {
    // Drops the first two characters of the intent's data path, e.g. "/x42" gives "42"; the intent
    // must carry a data URI for this to work.
    String campaignId = parent.activity.getIntent().getData().getPath().substring(2);
    AnalyticsEvents.trackActivityFollow(parent.activity, campaignId);
    DrawingActivity.startDrawingActivityByActivity(parent.activity,
        response.getData().getAttributes().getId());
  }
}
