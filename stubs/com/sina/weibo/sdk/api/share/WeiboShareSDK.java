// Stand-in for the Sina Weibo SDK (Weibo app and servers not available here): makes the share client; it accepts every request.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class WeiboShareSDK {
    private WeiboShareSDK() {
    }

    /**
     * The app registers no IWeiboHandler.Response, so a share is accepted and logged and no
     * reply follows.
     */
    public static IWeiboShareAPI createWeiboAPI(Context context, final String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                return true;
            }

            @Override
            public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request) {
                // The activity and the message are unused; nothing reaches the Weibo app.
                Log.i("WeiboShare", "share " + request.transaction + " for app " + appKey);
                return true;
            }
        };
    }
}
