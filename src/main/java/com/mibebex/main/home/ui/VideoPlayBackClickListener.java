/*
 * Provides one shared click listener that closes the video playback screen through
 * VideoPlayActivity's static helper, using the clicked view.
 */
package com.mibebex.main.home.ui;

import android.view.View;

final class VideoPlayBackClickListener implements View.OnClickListener {
    private final static VideoPlayBackClickListener instance = new VideoPlayBackClickListener();

    private VideoPlayBackClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(final View v) {
        VideoPlayActivity.closeActivity(v);
    }
}
