/*
 * On click, records a follow event for the campaign and opens the drawing screen for the painting
 * id held in the response given at construction.
 */
package com.mibebex.main.game.ui;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseActivity;
import com.mibebex.main.drawing.ui.DrawingActivity;
import com.mibebex.main.util.AnalyticsEvents;

class PaintingOpenListener implements View.OnClickListener {
  final GameSubscriber subscriber;
  final ResponseActivity response;

  PaintingOpenListener(GameSubscriber subscriber, ResponseActivity response) {
    this.subscriber = subscriber;
    this.response = response;
  }

  @Override public void onClick(View v) {
    // The intent must carry data. The campaign id is its path with the first two characters
    // dropped, e.g. "/x123" gives "123"; a path shorter than two characters throws.
    String campaignId = subscriber.activity.getIntent().getData().getPath().substring(2);
    AnalyticsEvents.trackActivityFollow(subscriber.activity, campaignId);
    DrawingActivity.startDrawingActivityByActivity(subscriber.activity, response.getData().getAttributes().getId());
  }
}
