/*
 * Receives the output of YModemUpdater: packets to write to the device, progress, and how the
 * transfer ended.
 */
package com.alvenia.einksdk.YModem;

/**
 * Events of a YModem firmware transfer.
 */
public interface YModemCallback {
    /** Bytes to write to the device. */
    void onData(byte[] data);

    /** Blocks acknowledged so far, of total. */
    void onProgress(int progress, int total);

    void onFinished();

    void onError(String errMsg);
}
