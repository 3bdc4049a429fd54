/*
 * Logs MediaPlayer errors for VideoPlayActivity: first the raw what and extra codes, then a
 * message for each code it recognises. It takes no other action. Returning true tells MediaPlayer
 * the error was handled, so the completion listener is not called.
 */
package com.mibebex.main.home.ui;

import android.media.MediaPlayer;

import com.orhanobut.logger.Logger;

class VideoPlayErrorListener implements MediaPlayer.OnErrorListener {

    private final VideoPlayActivity activity;

    VideoPlayErrorListener(VideoPlayActivity activity) {
        this.activity=activity;
    }

    //记录播放错误，返回true表示错误已处理
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Logger.d((Object) ("mediaPlayer" + mediaPlayer + "----" + what + "----" + extra));

        // what holds the error class; any code other than unknown or server died is logged as its
        // number.
        switch (what){
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                Logger.d("发生未知错误");
                break;

            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                Logger.d("媒体服务器死机");
                break;

            default:
                Logger.d("onError+"+what);
                break;
        }

        // extra holds the detail code and is checked independently of what; unrecognised values
        // fall to the default and are logged as their number.
        switch(extra){
            case MediaPlayer.MEDIA_ERROR_IO:
                Logger.d("文件或网络相关的IO操作错误");
                break;

            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                Logger.d("比特流编码标准或文件不符合相关规范");
                break;

            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                Logger.d("操作超时");
                break;

            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                Logger.d("比特流编码标准或文件符合相关规范,但媒体框架不支持该功能");
                break;

            default:
                Logger.d("onError+"+extra);
                break;
        }
        return true;
    }
}
