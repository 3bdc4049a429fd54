// Stand-in for the Sina Weibo SDK (Weibo app and servers not available here): text content of a share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
