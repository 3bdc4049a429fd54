// Stand-in for the WeChat SDK, old com.tencent.mm.sdk layout (WeChat app not available here): the client the app sends requests through.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean sendReq(BaseReq req);
}
