// Stand-in for the WeChat SDK, old com.tencent.mm.sdk layout (WeChat app not available here): makes the IWXAPI that WechatManager.setApi needs.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    /**
     * The client reports WeChat as installed and accepts every request. It answers none: the
     * reply would go to a WXEntryActivity, which the app lacks.
     */
    public static IWXAPI createWXAPI(Context context, final String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.i("WXAPI", "request " + req.getClass().getSimpleName() + " " + req.transaction + " for app " + appId);
                return true;
            }
        };
    }
}
