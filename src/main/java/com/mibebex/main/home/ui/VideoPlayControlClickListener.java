/*
 * Routes clicks on the video screen to VideoPlayActivity.toggleControls, passing the clicked view,
 * so showing and hiding the controls stays in the activity.
 */
package com.mibebex.main.home.ui;

import android.view.View;

final class VideoPlayControlClickListener implements View.OnClickListener {
    private final VideoPlayActivity activity;

    private VideoPlayControlClickListener(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final VideoPlayActivity activity) {
        return new VideoPlayControlClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        activity.toggleControls(v);
    }
}
