/*
 * Made only through create, which captures a VideoPlayActivity. The listener keeps no state beyond
 * that reference, so one instance can serve any button of any dialog that activity shows.
 */
package com.mibebex.main.home.ui;

import android.content.DialogInterface;

/**
 * Forwards the click to hideLoading with the dialog and button index
 * unchanged.
 */
final class VideoPlayDialogHideLoadingListener implements DialogInterface.OnClickListener {
    private final VideoPlayActivity activity;

    private VideoPlayDialogHideLoadingListener(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(final VideoPlayActivity activity) {
        return new VideoPlayDialogHideLoadingListener(activity);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.hideLoading(dialog, which);
    }
}
