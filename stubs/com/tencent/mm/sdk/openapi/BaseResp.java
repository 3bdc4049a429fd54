// Stand-in for the WeChat SDK, old com.tencent.mm.sdk layout (WeChat app not available here): an answer from WeChat.
package com.tencent.mm.sdk.openapi;

public abstract class BaseResp {
    public int errCode;

    public static final class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_AUTH_DENIED = -4;

        private ErrCode() {
        }
    }
}
