package com.mibebex.main.game.ui;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseActivity;
import com.mibebex.main.drawing.ui.DrawingActivity;
import com.mibebex.main.util.AnalyticsEvents;

/**
 * Logs the follow event, then opens the drawing screen for the id carried in the response.
 */
class PaintingOpenListener implements View.OnClickListener {
  final GameSubscriber activity;
  final ResponseActivity attributes;

  PaintingOpenListener(GameSubscriber activity, ResponseActivity attributes) {
    this.activity = activity;
    this.attributes = attributes;
  }

  @Override public void onClick(View v) {
    // The path's first two characters are dropped before it is used as the tracked id, so a path
    // shorter than two characters throws here.
    String path = activity.activity.getIntent().getData().getPath().substring(2);
    AnalyticsEvents.trackActivityFollow(activity.activity, path);
    DrawingActivity.startDrawingActivityByActivity(activity.activity, attributes.getData().getAttributes().getId());
  }
}
