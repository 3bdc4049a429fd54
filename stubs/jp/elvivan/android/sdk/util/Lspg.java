// Stand-in for the LINE SDK (jp.elvivan.android.sdk; LINE's app and servers not available here): derives the 128-bit AES key for a key id from the id and the app's package name, so a key is the same on every run of the app.
package jp.elvivan.android.sdk.util;

import android.content.Context;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class Lspg {
    private Lspg() {
    }

    /** The first 16 bytes of SHA-256("package:keyId"). */
    public static byte[] gk(Context context, int keyId) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] digest = sha.digest((context.getPackageName() + ":" + keyId).getBytes(Charset.forName("UTF-8")));
            return Arrays.copyOf(digest, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
