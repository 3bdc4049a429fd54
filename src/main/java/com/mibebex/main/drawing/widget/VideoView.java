/*
 * Plays a video on this view's surface through a MediaPlayer. setVideoURI stores the source,
 * clears any pending start or seek, and calls openVideo. openVideo builds a fresh player only once
 * both uri and surfaceHolder exist, so the open must be retried when the surface arrives; init
 * registers the surface callback for that. The listener objects made in openVideo get this view
 * and update the package fields. start, isPlaying and getCurrentPosition all check isPrepared
 * before touching the player.
 */
package com.mibebex.main.drawing.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;

import java.io.IOException;

/**
 * Surface-based video player. The player is opened when both a video and a surface are there
 * (VideoSurfaceCallback), and its events go through the Video*Listener classes, which keep the
 * fields below up to date.
 */
public class VideoView extends SurfaceView {

    /**
     * Told when the video reports a new size.
     */
    public interface OnSizeChangedListener {
        void onSizeChanged();
    }

    /**
     * Null until setVideoURI; openVideo returns early while it is null.
     */
    private Uri uri;
    SurfaceHolder surfaceHolder;
    MediaPlayer mediaPlayer;
    boolean isPrepared;
    int videoWidth;
    int videoHeight;
    int surfaceWidth;
    int surfaceHeight;
    MediaController mediaController;
    MediaPlayer.OnCompletionListener onCompletionListener;
    MediaPlayer.OnPreparedListener onPreparedListener;
    MediaPlayer.OnErrorListener onErrorListener;
    OnSizeChangedListener onSizeChangedListener;
    int bufferPercentage;
    /**
     * Reset to 0 for each new video.
     */
    int seekWhenPrepared;
    /**
     * Set by start when the player is not yet prepared, and cleared by start once it plays.
     */
    boolean startWhenPrepared;

    public VideoView(Context context) {
        super(context);
        init();
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every constructor calls init, so the surface callback is always registered exactly once.
        getHolder().addCallback(new VideoSurfaceCallback(this));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        startWhenPrepared = false;
        // Clears any start or seek requested for the previous video, so the new one does not
        // inherit them.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     * Needs both the video and the surface; until both are there it does nothing.
     */
    void openVideo() {
        if (uri == null || surfaceHolder == null) {
            return;
        }
        if (mediaPlayer != null) {
            // The old player is reset and released before a new one is built, so only one player
            // ever holds the surface.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
            // False for the new player until its prepared listener runs; set before prepareAsync
            // so no earlier flag carries over.
            isPrepared = false;
            mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
            mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
            mediaPlayer.setOnBufferingUpdateListener(new VideoBufferingListener(this));
            // The new video starts at 0% buffered until the buffering listener reports.
            bufferPercentage = 0;
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // Returns before the player is prepared, so the controller below is disabled at this
            // point, because isPrepared is still false.
            mediaPlayer.prepareAsync();
            if (mediaController != null) {
                mediaController.setEnabled(isPrepared);
            }
        } catch (IOException | IllegalArgumentException ex) {
            // The player stays unprepared; nothing plays.
        }
    }

    public void setMediaController(MediaController controller) {
        if (mediaController != null) {
            // The old controller is hidden before it is replaced, so it does not stay on screen
            // unattached.
            mediaController.hide();
        }
        mediaController = controller;
        if (mediaController != null) {
            mediaController.setAnchorView(this);
            // Enabled only if the current player is already prepared.
            mediaController.setEnabled(isPrepared);
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnSizeChangedListener(OnSizeChangedListener l) {
        onSizeChangedListener = l;
    }

    /**
     * Starts now if prepared, otherwise as soon as the player is prepared.
     */
    public void start() {
        // Called before preparation it only sets startWhenPrepared to true; called after, it plays
        // at once and clears the flag.
        if (mediaPlayer != null && isPrepared) {
            mediaPlayer.start();
            startWhenPrepared = false;
        } else {
            startWhenPrepared = true;
        }
    }

    public boolean isPlaying() {
        // No player or an unprepared one counts as not playing, without querying the player.
        return mediaPlayer != null && isPrepared && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        if (mediaPlayer != null && isPrepared) {
            return mediaPlayer.getCurrentPosition();
        }
        // With no player or an unprepared one the position is 0.
        return 0;
    }
}
