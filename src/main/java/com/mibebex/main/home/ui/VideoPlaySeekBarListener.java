/*
 * Connects the VideoPlayActivity seek bar to playback. Moving it updates the elapsed-time label,
 * touching it switches the activity's flag and icon to the paused state, and releasing it seeks
 * the video view to the chosen position.
 */
package com.mibebex.main.home.ui;

import android.widget.SeekBar;

import com.orhanobut.logger.Logger;
import com.mibebex.R;

//拖动seekbar时更新时间并跳转到对应进度
class VideoPlaySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final VideoPlayActivity activity;

    VideoPlaySeekBarListener(VideoPlayActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so this runs for user drags and programmatic updates alike, passing
        // progress unchanged to formatTime.
        activity.start.setText(activity.formatTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //播放状态设置为停止
        activity.isPrepared = false;
        activity.play.setBackgroundResource(R.mipmap.ic_video_play);

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Logger.d((Object) ("seekbar progress:" + seekBar.getProgress()));
        // The progress value is used directly as the seek position in milliseconds, so the bar's
        // max must use the same unit.
        activity.videoview.seekTo(seekBar.getProgress());
        Logger.d((Object) ("video progress" + activity.videoview.getCurrentPosition()));
    }
}
