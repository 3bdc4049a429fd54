/*
 * Immutable holder that pairs a numeric message code with its text.
 */
package com.alvenia.einksdk.Bluetooth;

/**
 * A coded message for the user about the pen (connection, battery, firmware, sync), with its text.
 */
public class ActionMessage {
    private final int code;
    private final String message;

    public ActionMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
