// Stand-in for the Sina Weibo SDK (Weibo app and servers not available here): image content of a share, a file on this device.
package com.sina.weibo.sdk.api;

public class ImageObject {
    public String imagePath;
}
