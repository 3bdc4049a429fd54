// Stand-in for the Sina Weibo SDK (Weibo app and servers not available here): the client shares are sent through.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;

public interface IWeiboShareAPI {
    boolean registerApp();

    boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request);
}
