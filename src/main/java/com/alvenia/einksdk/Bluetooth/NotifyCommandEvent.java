/*
 * Immutable event wrapping the bytes of one notification.
 */
package com.alvenia.einksdk.Bluetooth;

/**
 * One raw notification received from the pen's command characteristic.
 */
public class NotifyCommandEvent {
    private final byte[] data;

    public NotifyCommandEvent(byte[] data) {
        this.data = data;
    }

    /**
     * Returns the stored array itself, so a receiver that changes it changes it for everyone.
     */
    public byte[] getData() {
        return data;
    }
}
