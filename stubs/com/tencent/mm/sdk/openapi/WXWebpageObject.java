// Stand-in for the WeChat SDK, old com.tencent.mm.sdk layout (WeChat app not available here): web page content.
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
