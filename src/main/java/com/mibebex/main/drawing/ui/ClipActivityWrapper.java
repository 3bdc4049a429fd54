/*
 * Runs when the done button is tapped: clip() is called on the layout on the UI thread, and only
 * its result is passed to the background task, which also receives this wrapper.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Done button of the crop screen: clips the image and saves it in the background with
 * ImageSaveTask.
 */
class ClipActivityWrapper implements View.OnClickListener {
    final ClipeActivity activity;

    ClipActivityWrapper(ClipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ImageSaveTask(this).execute(activity.activityModifyPersonClipeLayout.clip());
    }
}
