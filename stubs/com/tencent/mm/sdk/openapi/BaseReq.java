// Stand-in for the WeChat SDK, old com.tencent.mm.sdk layout (WeChat app not available here): a request to WeChat.
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
    public String transaction;
}
