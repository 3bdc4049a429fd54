package com.mibebex.main.home.ui;

import android.content.DialogInterface;

/**
 * Despite its name, this forwards the click to hideLoading with the dialog and button index
 * unchanged.
 */
final class VideoPlayDialogConfirmListener implements DialogInterface.OnClickListener {
    private final VideoPlayActivity activity;

    private VideoPlayDialogConfirmListener(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(final VideoPlayActivity activity) {
        return new VideoPlayDialogConfirmListener(activity);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.hideLoading(dialog, which);
    }
}
