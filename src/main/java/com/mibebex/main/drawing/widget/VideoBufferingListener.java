/*
 * Copies each buffering update from the media player into the video view's bufferPercentage, so
 * the view holds the latest reported percentage of the stream buffered.
 */
package com.mibebex.main.drawing.widget;

import android.media.MediaPlayer;

class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final VideoView videoView;

    VideoBufferingListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBufferingUpdate(
            MediaPlayer mediaPlayer,
            int percent
    ) {
        videoView.bufferPercentage = percent;
    }
}
