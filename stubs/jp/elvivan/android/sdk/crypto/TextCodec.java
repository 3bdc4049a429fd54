// Stand-in for the LINE SDK (jp.elvivan.android.sdk; LINE's app and servers not available here): turns cipher bytes into storable text and back (Base64, no line breaks).
package jp.elvivan.android.sdk.crypto;

import android.util.Base64;

public final class TextCodec {
    private TextCodec() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
