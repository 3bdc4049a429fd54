// Stand-in for the WeChat SDK, old com.tencent.mm.sdk layout (WeChat app not available here): text content.
package com.tencent.mm.sdk.openapi;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
