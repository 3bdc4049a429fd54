/*
 * Formats a millisecond timestamp with a SimpleDateFormat supplied by the caller; the format's own
 * time zone and locale apply.
 */
package com.alvenia.einksdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Formats epoch milliseconds with the given format.
     */
    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
