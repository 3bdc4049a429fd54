/*
 * Toggles VideoPlayActivity playback on each click of the play button. The activity's isPrepared
 * flag holds the state: false means paused, true means playing.
 */
package com.mibebex.main.home.ui;

import android.view.View;

import com.orhanobut.logger.Logger;
import com.mibebex.R;

//play按钮的点击事件：在播放和暂停之间切换
class VideoPlayToggleListener implements View.OnClickListener {

    private final VideoPlayActivity activity;

    VideoPlayToggleListener(VideoPlayActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.isPrepared) {
            //尚未加载完成时显示加载中
            if (!activity.hasLoaded){
                // hasLoaded is false before the video has loaded, so the loading indicator is made
                // visible.
                activity.load.setVisibility(View.VISIBLE);
            }
            activity.isPrepared = true;
            activity.videoview.requestFocus();
            activity.videoview.start();
            activity.play.setBackgroundResource(R.mipmap.ic_video_pause);
            Logger.d((Object) ("videoState：" + activity.isPrepared));
            // Progress updates are started again on every resume from the paused state.
            activity.startProgressUpdate();
        } else {
            // pause is called only if the view is playing, but the flag and the icon are reset in
            // either case.
            if (activity.videoview.isPlaying()) {
                activity.videoview.pause();
            }
            activity.isPrepared = false;
            activity.play.setBackgroundResource(R.mipmap.ic_video_play);
            Logger.d((Object) ("videoState：" + activity.isPrepared));
        }
    }
}
