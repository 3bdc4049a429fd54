/*
 * Toggles canvas zooming. It first resets the brush icons on large screens or the panels
 * otherwise, then flips zoomOn, turning scaling on the scale handler view on or off and switching
 * the zoom icon to match.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

import com.mibebex.R;
import com.mibebex.main.util.AppUtil;

class ZoomToggleClickListener implements View.OnClickListener {
    final DrawingActivity activity;

    ZoomToggleClickListener(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppUtil.isLargeScreen(activity)) {
            activity.resetAllBrushIcons();
        } else {
            activity.resetPanels();
        }

        // zoomOn is the only record of the state, so each click keeps the icon, the view setting
        // and the flag in step.
        if (activity.zoomOn) {
            activity.activityScalehandlerview.setAllowScale(false);
            activity.zoom.setImageResource(R.mipmap.zoom_off);
            activity.zoomOn = false;
        } else {
            activity.activityScalehandlerview.setAllowScale(true);
            activity.zoom.setImageResource(R.mipmap.zoom_on);
            activity.zoomOn = true;
        }
    }
}
