/*
 * Immutable event carrying one live point line as unparsed text.
 */
package com.alvenia.einksdk.Bluetooth;

/**
 * A live pen point line, "AI+xxx,yyy,ppp" (x, y and pressure in hex).
 */
public class CurrentNotifyEvent {
    private final String data;

    public CurrentNotifyEvent(String data) {
        this.data = data;
    }
}
