/*
 * Captures an activity and a message, then shows that message as a toast through ToastUtil when
 * run is called; nothing is shown before that.
 */
package com.mibebex.main.main.ui;

import com.mibebex.main.util.ToastUtil;

class ShowMessageRunnable implements Runnable {
    final FindPhoneActivity activity;
    final String message;

    ShowMessageRunnable(FindPhoneActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtil.showText(activity, message);
    }
}
