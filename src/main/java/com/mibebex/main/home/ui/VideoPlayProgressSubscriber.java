/*
 * On each tick of an Rx stream of longs, copies the video view's current playback position into
 * the activity's seek bar. The tick value itself is ignored, and completion and errors are
 * silently dropped.
 */
package com.mibebex.main.home.ui;

import rx.Subscriber;

class VideoPlayProgressSubscriber extends Subscriber<Long> {
    final VideoPlayActivity activity;

    VideoPlayProgressSubscriber(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable e) {
    }

    @Override
    public void onNext(final Long aLong) {
        // Skips the update while the activity has no video view, so ticks that arrive before it is
        // set or after it is cleared do nothing.
        if (activity.videoview != null) {
            int progress = activity.videoview.getCurrentPosition();
            activity.seekbar.setProgress(progress);
        }
    }
}
