/*
 * Logs a player error for the work video view: the raw player and both codes first, then a message
 * chosen by the what code and another by the extra code.
 */
package com.mibebex.main.drawing.widget;

import android.media.MediaPlayer;

import com.orhanobut.logger.Logger;

class WorkVideoErrorListener implements MediaPlayer.OnErrorListener {
    final WorkVideoView workVideoView;

    WorkVideoErrorListener(WorkVideoView workVideoView) {
        this.workVideoView = workVideoView;
    }

    @Override
    public boolean onError(
            MediaPlayer mp,
            int what,
            int extra
    ) {
        Logger.d((Object) ("mediaPlayer" + mp + "----" + what + "----" + extra));
        // Only MEDIA_ERROR_UNKNOWN and MEDIA_ERROR_SERVER_DIED get their own message; any other
        // what value is logged as onError+ followed by the number.
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                Logger.d("发生未知错误", new Object[0]);
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                Logger.d("媒体服务器死机", new Object[0]);
                break;
            default:
                Logger.d("onError+" + what, new Object[0]);
                break;
        }
        // extra is matched against the unsupported, IO, malformed and timeout constants, and any
        // other value, such as 0, is logged by number.
        switch (extra) {
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                Logger.d("比特流编码标准或文件符合相关规范,但媒体框架不支持该功能", new Object[0]);
                break;
            case MediaPlayer.MEDIA_ERROR_IO:
                Logger.d("文件或网络相关的IO操作错误", new Object[0]);
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                Logger.d("比特流编码标准或文件不符合相关规范", new Object[0]);
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                Logger.d("操作超时", new Object[0]);
                break;
            default:
                Logger.d("onError+" + extra, new Object[0]);
                break;
        }
        // Returning true marks the error handled, so MediaPlayer does not call the completion
        // listener afterwards.
        return true;
    }
}
