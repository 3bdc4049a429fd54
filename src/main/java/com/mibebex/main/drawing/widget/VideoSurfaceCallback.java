/*
 * Ties the video view's player to its surface lifecycle: creation stores the holder and opens the
 * video, a size change may start playback, and destruction releases the player.
 */
package com.mibebex.main.drawing.widget;

import android.view.SurfaceHolder;

class VideoSurfaceCallback implements SurfaceHolder.Callback {
    final VideoView videoView;

    VideoSurfaceCallback(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void surfaceCreated(
            SurfaceHolder holder
    ) {
        videoView.surfaceHolder = holder;
        videoView.openVideo();
    }

    @Override
    public void surfaceChanged(
            SurfaceHolder holder,
            int format,
            int w,
            int h
    ) {
        videoView.surfaceWidth = w;
        videoView.surfaceHeight = h;
        // Playback starts only when a player exists, is prepared and the new surface size equals
        // the video size, which pairs with VideoPreparedListener deferring its start until this
        // match.
        boolean isValidState = (videoView.mediaPlayer != null && videoView.isPrepared == true && videoView.videoWidth == w && videoView.videoHeight == h);
        if (isValidState) {
            if (videoView.seekWhenPrepared != 0) {
                videoView.mediaPlayer.seekTo(videoView.seekWhenPrepared);
                videoView.seekWhenPrepared = 0;
            }
            videoView.mediaPlayer.start();
            if (videoView.mediaController != null) {
                videoView.mediaController.show();
            }
        }
    }

    @Override
    public void surfaceDestroyed(
            SurfaceHolder holder
    ) {
        videoView.surfaceHolder = null;
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        if (videoView.mediaPlayer != null) {
            // Resetting then releasing frees the player, and nulling the field makes the null
            // checks here and in surfaceChanged skip it.
            videoView.mediaPlayer.reset();
            videoView.mediaPlayer.release();
            videoView.mediaPlayer = null;
        }
    }
}
