// Stand-in for the Sina Weibo SDK (Weibo app and servers not available here): the content of a share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
