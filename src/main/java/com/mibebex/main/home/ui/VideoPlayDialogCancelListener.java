package com.mibebex.main.home.ui;

import android.content.DialogInterface;

/**
 * Despite its name, this forwards the click to retryPlay with the dialog and button index
 * unchanged.
 */
final class VideoPlayDialogCancelListener implements DialogInterface.OnClickListener {
    private final VideoPlayActivity activity;

    private VideoPlayDialogCancelListener(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(final VideoPlayActivity activity) {
        return new VideoPlayDialogCancelListener(activity);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.retryPlay(dialog, which);
    }
}
