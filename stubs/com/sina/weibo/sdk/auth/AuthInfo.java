// Stand-in for the Sina Weibo SDK (Weibo app and servers not available here): the app key, redirect URL and scope of a sign-in, which the stand-in does not need.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
