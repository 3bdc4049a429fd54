// Stand-in for the WeChat SDK, old com.tencent.mm.sdk layout (WeChat app not available here): image content.
package com.tencent.mm.sdk.openapi;

import android.graphics.Bitmap;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public final Bitmap bitmap;

    public WXImageObject(Bitmap bitmap) {
        // Keeps the Bitmap as given; the WeChat SDK instead compresses it into imageData bytes.
        this.bitmap = bitmap;
    }
}
