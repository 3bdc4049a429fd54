/*
 * Immutable event carrying one scanned RxBleDevice to whatever listens for scan results.
 */
package com.alvenia.einksdk.Bluetooth;

import com.polidea.rxandroidble.RxBleDevice;

/**
 * A pen found by the scan.
 */
public class ScanResultEvent {
    private final RxBleDevice device;

    public ScanResultEvent(RxBleDevice device) {
        this.device = device;
    }
}
