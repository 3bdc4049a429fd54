/*
 * When playback ends, hides the video view's media controller if one is set, then notifies the
 * view's own completion listener, passing the view's player rather than the callback argument.
 */
package com.mibebex.main.drawing.widget;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoView videoView;

    VideoCompletionListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(
            MediaPlayer mediaPlayer
    ) {
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        if (videoView.onCompletionListener != null) {
            videoView.onCompletionListener.onCompletion(videoView.mediaPlayer);
        }
    }
}
