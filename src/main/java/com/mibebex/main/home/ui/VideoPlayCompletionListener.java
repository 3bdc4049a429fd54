/*
 * Forwards the media player's end-of-playback event to the VideoPlayActivity passed to the
 * factory, unchanged. That activity decides what happens when a video finishes.
 */
package com.mibebex.main.home.ui;

import android.media.MediaPlayer;

final class VideoPlayCompletionListener implements MediaPlayer.OnCompletionListener {
    private final VideoPlayActivity activity;

    private VideoPlayCompletionListener(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    public static MediaPlayer.OnCompletionListener create(final VideoPlayActivity activity) {
        return new VideoPlayCompletionListener(activity);
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        activity.onCompletion(mp);
    }
}
