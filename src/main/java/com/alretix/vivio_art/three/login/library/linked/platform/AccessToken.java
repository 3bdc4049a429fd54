/*
 * Holds an access token value with an absolute expiry in epoch milliseconds, and round-trips it
 * through a JSON string with the keys accessTokenValue and expiresOn. toString writes that form
 * and fromJson reads it back, returning null instead of throwing on null, empty or unparseable
 * input, so callers must null-check the result.
 */
package com.alretix.vivio_art.three.login.library.linked.platform;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("serial")
public class AccessToken implements Serializable {
    private final String value;
    /**
     * Absolute expiry in milliseconds since the epoch, compared directly against
     * System.currentTimeMillis in isExpired.
     */
    private final long expiresOn;

    private static final String TAG = AccessToken.class.getSimpleName();

    /**
     * Parsing happens in the private JSONObject constructor; JSON missing either key throws
     * JSONException there, which is logged at debug level and turned into null.
     */
    public static synchronized AccessToken fromJson(String accessTokenJson) {
        if (accessTokenJson == null || "".equals(accessTokenJson)) {
            return null;
        } else {
            try {
                return new AccessToken(new JSONObject(accessTokenJson));
            } catch (JSONException e) {
                Log.d(TAG, e.getMessage());
                return null;
            }
        }
    }

    private AccessToken(JSONObject accressTokenJsonObject) throws JSONException {
        this.value = accressTokenJsonObject.getString("accessTokenValue");
        this.expiresOn = accressTokenJsonObject.getLong("expiresOn");
    }

    public AccessToken(String value, long expiresOn) {
        this.value = value;
        this.expiresOn = expiresOn;
    }

    public String getValue() {
        return value;
    }

    public long getExpiresOn() {
        return expiresOn;
    }

    /**
     * Strictly greater-than: with expiresOn 1000, a clock reading of 1000 is still valid and 1001
     * is expired.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() > getExpiresOn();
    }

    @Override
    public String toString() {
        String json = null;
        try {
            JSONObject accressTokenJsonObject = new JSONObject();
            accressTokenJsonObject.put("accessTokenValue", value);
            accressTokenJsonObject.put("expiresOn", expiresOn);
            json = accressTokenJsonObject.toString();
        } catch (JSONException e) {
        }
        return json;
    }
}
