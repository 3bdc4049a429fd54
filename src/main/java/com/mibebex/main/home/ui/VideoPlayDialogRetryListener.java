/*
 * Made only through create around a VideoPlayActivity. The button is not checked here, so
 * whichever button this is attached to makes the activity retry playback through retryPlay.
 */
package com.mibebex.main.home.ui;

import android.content.DialogInterface;

/**
 * Forwards the click to retryPlay with the dialog and button index
 * unchanged.
 */
final class VideoPlayDialogRetryListener implements DialogInterface.OnClickListener {
    private final VideoPlayActivity activity;

    private VideoPlayDialogRetryListener(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(final VideoPlayActivity activity) {
        return new VideoPlayDialogRetryListener(activity);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.retryPlay(dialog, which);
    }
}
