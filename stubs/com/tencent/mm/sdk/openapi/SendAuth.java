// Stand-in for the WeChat SDK, old com.tencent.mm.sdk layout (WeChat app not available here): the sign-in request and its answer.
package com.tencent.mm.sdk.openapi;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
