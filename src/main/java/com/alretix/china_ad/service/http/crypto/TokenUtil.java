/*
 * Wraps Base64 (NO_WRAP, UTF-8) encoding and decoding of strings, plus helpers for time, resources
 * and email checks. Null or empty input gives an empty string in both directions, and malformed
 * Base64 decodes to an empty string rather than throwing.
 */
package com.alretix.china_ad.service.http.crypto;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Credentials are kept in the preferences encoded (Base64): encode/encrypt before storing,
 * decode/decrypt (or the readers named after the token) after reading.
 */
public class TokenUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static String encode(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return "";
        }
        // NO_WRAP keeps the output on one line, e.g. "ab" becomes "YWI=".
        return Base64.encodeToString(plain.getBytes(UTF_8), Base64.NO_WRAP);
    }

    public static String encrypt(Object plain) {
        // Non-strings are turned into text first, so the number 5 is stored as the Base64 of "5".
        return encode(plain == null ? null : String.valueOf(plain));
    }

    public static String decode(String encoded) {
        if (TextUtils.isEmpty(encoded)) {
            return "";
        }
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * decrypt and the four token readers below all return decode(encoded) unchanged.
     */
    public static String decrypt(String encoded) {
        return decode(encoded);
    }

    public static String decodeToken(String encoded) {
        return decode(encoded);
    }

    public static String parseToken(String encoded) {
        return decode(encoded);
    }

    public static String toAuthToken(String encoded) {
        return decode(encoded);
    }

    public static String formatToken(String encoded) {
        return decode(encoded);
    }

    /** The current time in the given SimpleDateFormat pattern. */
    public static String formatTimestamp(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }
}
