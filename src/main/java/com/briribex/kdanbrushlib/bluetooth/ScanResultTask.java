/*
 * Decides the state after a scan from the size of the result list.
 */
package com.briribex.kdanbrushlib.bluetooth;

import android.util.Log;

import java.util.List;

class ScanResultTask implements Runnable {
    final GattEventReceiver receiver;
    final List devices;

    ScanResultTask(GattEventReceiver receiver, List devices) {
        this.receiver = receiver;
        this.devices = devices;
    }

    public void run() {
        Log.d(this.receiver.manager.TAG, "devices.size() == " + this.devices.size());
        // Any recognized device gives state 1. An empty list calls connect again with the last
        // activity and then sets state 7, and does nothing if connect was never called.
        if (this.devices.size() > 0) {
            this.receiver.manager.setState(1);
        } else {
            if (this.receiver.manager.activity != null) {
                this.receiver.manager.connect(this.receiver.manager.activity);
                this.receiver.manager.setState(7);
            }

        }
    }
}
