// Stand-in for the LINE SDK (jp.elvivan.android.sdk; LINE's app and servers not available here): hands out the one CryptoEngine, the tree's AesCipher.
package jp.elvivan.android.sdk.security;

import jp.elvivan.android.sdk.crypto.AesCipher;

public final class CryptoProvider {
    private static final CryptoEngine engine = new AesCipher();

    private CryptoProvider() {
    }

    public static CryptoEngine getEngine() {
        return engine;
    }
}
