/*
 * Forwards the media player's ready-to-play event to VideoPlayActivity.onPrepared with the same
 * player. Playback setup that needs a prepared player is done in the activity.
 */
package com.mibebex.main.home.ui;

import android.media.MediaPlayer;

final class VideoPlayPreparedListener implements MediaPlayer.OnPreparedListener {
    private final VideoPlayActivity activity;

    private VideoPlayPreparedListener(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    public static MediaPlayer.OnPreparedListener create(final VideoPlayActivity activity) {
        return new VideoPlayPreparedListener(activity);
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        activity.onPrepared(mp);
    }
}
