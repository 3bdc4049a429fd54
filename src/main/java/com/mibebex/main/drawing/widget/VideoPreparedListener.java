/*
 * Finishes setup once the player is prepared: it marks the view ready, notifies its listener,
 * enables the controller and reads the video size. Pending seek and start requests stored on the
 * view are applied here only when the surface already matches the video size; otherwise
 * VideoSurfaceCallback.surfaceChanged applies them once the surface reaches that size.
 */
package com.mibebex.main.drawing.widget;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoView videoView;

    VideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(
            MediaPlayer mediaPlayer
    ) {
        videoView.isPrepared = true;

        if (videoView.onPreparedListener != null) {
            videoView.onPreparedListener.onPrepared(videoView.mediaPlayer);
        }
        if (videoView.mediaController != null) {
            videoView.mediaController.setEnabled(true);
        }

        videoView.videoWidth = mediaPlayer.getVideoWidth();
        videoView.videoHeight = mediaPlayer.getVideoHeight();

        // A zero width or height means the player reports no video size, so the else branch seeks
        // and starts without waiting for the surface.
        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            videoView.getHolder().setFixedSize(videoView.videoWidth, videoView.videoHeight);

            if (videoView.surfaceWidth == videoView.videoWidth && videoView.surfaceHeight == videoView.videoHeight) {
                // Each pending value is cleared after use so surfaceChanged does not apply it
                // again.
                if (videoView.seekWhenPrepared != 0) {
                    videoView.mediaPlayer.seekTo(videoView.seekWhenPrepared);
                    videoView.seekWhenPrepared = 0;
                }
                if (videoView.startWhenPrepared) {
                    videoView.mediaPlayer.start();
                    videoView.startWhenPrepared = false;
                    if (videoView.mediaController != null) {
                        videoView.mediaController.show();
                    }
                } else if (!videoView.isPlaying() && (videoView.seekWhenPrepared != 0 || videoView.getCurrentPosition() > 0)) {
                    if (videoView.mediaController != null) {
                        videoView.mediaController.show(0);
                    }
                }
            }
        } else {
            if (videoView.seekWhenPrepared != 0) {
                videoView.mediaPlayer.seekTo(videoView.seekWhenPrepared);
                videoView.seekWhenPrepared = 0;
            }
            if (videoView.startWhenPrepared) {
                videoView.mediaPlayer.start();
                videoView.startWhenPrepared = false;
            }
        }
    }
}
