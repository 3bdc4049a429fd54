// Stand-in for the WeChat SDK, old com.tencent.mm.sdk layout (WeChat app not available here): takes WeChat's answers.
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
