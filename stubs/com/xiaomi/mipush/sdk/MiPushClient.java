// Stand-in for the Xiaomi MiPush SDK (Xiaomi's push service not available here): the device is never registered with a push service.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    /**
     * Null: there is no registration id without Xiaomi's push service.
     */
    public static String getRegId(Context context) {
        return null;
    }
}
