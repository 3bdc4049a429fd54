/*
 * Clears the app's cache directories on its own thread, then sends the given handler a message
 * whose what field is 1 on success or -1 if clearing threw.
 */
package com.mibebex.main.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

final class CacheClearThread extends Thread {
    final Context context;
    final Handler handler;

    CacheClearThread(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message m = new Message();
        try {
            FileUtils.clearAppCache(context);
            m.what = 1;
        } catch (Exception e) {
            e.printStackTrace();
            m.what = -1;
        }
        handler.sendMessage(m);
    }
}
