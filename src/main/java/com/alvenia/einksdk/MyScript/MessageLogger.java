/*
 * Maps the recognition service's numeric message levels onto Android log priorities and writes
 * every message under one tag.
 */
package com.alvenia.einksdk.MyScript;

import android.util.Log;

/**
 * Writes the recognition service's messages to the Android log: level 1 results, 2 warnings,
 * 3 errors, anything else debug.
 */
public class MessageLogger {

    public static final int RESULT = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;

    private static final String TAG = "MyScript";

    public void log(String message, int level) {
        int priority;
        switch (level) {
            case RESULT:
                priority = Log.INFO;
                break;
            case WARNING:
                priority = Log.WARN;
                break;
            case ERROR:
                priority = Log.ERROR;
                break;
            // Levels outside 1 to 3, including 0 and negatives, are logged at debug rather than
            // dropped.
            default:
                priority = Log.DEBUG;
                break;
        }
        // exception messages may be null
        Log.println(priority, TAG, String.valueOf(message));
    }
}
