/*
 * Shows a toast on the handler's thread to report how a cache clear ended: message code 1 means
 * success, and any other code shows the failure text.
 */
package com.mibebex.main.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mibebex.R;

final class CacheClearHandler extends Handler {
    final Context context;

    CacheClearHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            ToastUtil.showText(context, context.getString(R.string.setting_cache_clear_success));
        } else
            ToastUtil.showText(context, context.getString(R.string.setting_cache_clear_fail));
    }
}
