// Stand-in for the LINE SDK (jp.elvivan.android.sdk; LINE's app and servers not available here): encrypts strings for storage under a numbered key.
package jp.elvivan.android.sdk.security;

import android.content.Context;

public interface CryptoEngine {
    String encryptString(Context context, int keyId, String value);

    String decryptString(Context context, int keyId, String value);
}
