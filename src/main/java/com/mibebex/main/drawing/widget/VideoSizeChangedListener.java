/*
 * Keeps the video view's stored size in step with the player: on each size change it rereads width
 * and height from the player, notifies the view's size listener, and resizes the surface holder
 * only when both are non-zero.
 */
package com.mibebex.main.drawing.widget;

import android.media.MediaPlayer;

class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {

    final VideoView videoView;

    VideoSizeChangedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(
            MediaPlayer mediaPlayer,
            int width,
            int height
    ) {
        videoView.videoWidth = mediaPlayer.getVideoWidth();
        videoView.videoHeight = mediaPlayer.getVideoHeight();

        if (videoView.onSizeChangedListener != null) {
            videoView.onSizeChangedListener.onSizeChanged();
        }
        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            videoView.getHolder().setFixedSize(videoView.videoWidth, videoView.videoHeight);
        }
    }
}
