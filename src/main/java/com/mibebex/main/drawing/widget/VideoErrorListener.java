/*
 * Hides the video view's controller on a player error and passes the codes to the view's error
 * listener, if one is set.
 */
package com.mibebex.main.drawing.widget;

import android.media.MediaPlayer;

class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final VideoView videoView;

    VideoErrorListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(
            MediaPlayer mediaPlayer,
            int framework_err,
            int impl_err
    ) {
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        if (videoView.onErrorListener != null
                && videoView.onErrorListener.onError(videoView.mediaPlayer, framework_err, impl_err)) {
        }

        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion listener.
        return true;
    }
}
