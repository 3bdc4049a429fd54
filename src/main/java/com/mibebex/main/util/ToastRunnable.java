/*
 * Runs on the main thread after ToastUtil.showToast posts it, then stores the new toast in
 * ToastUtil.toast so the next call can cancel it.
 */
package com.mibebex.main.util;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {

    final Context context;
    final String message;
    final int duration;

    ToastRunnable(Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {

        ToastUtil.toast=Toast.makeText(context, message, duration);
        ToastUtil.toast.show();
    }

}
