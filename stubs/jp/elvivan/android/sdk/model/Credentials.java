// Stand-in for the LINE SDK (jp.elvivan.android.sdk; LINE's app and servers not available here): the OAuth token and secret of a LINE login.
package jp.elvivan.android.sdk.model;

public final class Credentials {
    public final String authSecret;
    public final String authToken;

    public Credentials(String authSecret, String authToken) {
        this.authSecret = authSecret;
        this.authToken = authToken;
    }
}
