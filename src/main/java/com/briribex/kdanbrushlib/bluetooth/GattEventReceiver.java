/*
 * Turns broadcasts from the pen SDK's BLE service into changes on the shared connection manager.
 * onReceive sorts them by action string. A connect stores the device id at once. Scan results,
 * device updates and state updates are handed to ScanResultTask, DeviceUpdateTask or
 * StateUpdateTask, which are posted to a Handler so they run after onReceive returns. Disconnect,
 * service-discovery, data and battery actions change nothing.
 */
package com.briribex.kdanbrushlib.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

import net.valvirio.android.adonitsdk.constants.ValvirioDevice;
import net.valvirio.android.adonitsdk.constants.ValvirioDeviceData;

class GattEventReceiver extends BroadcastReceiver {
    final ValvirioConnectionManager manager;

    GattEventReceiver(ValvirioConnectionManager manager) {
        super();
        this.manager = manager;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("net.valvirio.android.adonitsdk.ble.ACTION_GATT_CONNECTED".equals(action)) {
            // The id stays until the next connect broadcast, because a disconnect does not reset
            // it.
            this.manager.connectedDeviceId = intent.getStringExtra("bundleGetValvirioDeviceConnectedID");
        } else if (!"net.valvirio.android.adonitsdk.ble.ACTION_GATT_DISCONNECTED".equals(action) && !"net.valvirio.android.adonitsdk.ble.ACTION_GATT_SERVICES_DISCOVERED".equals(action) && !"net.valvirio.android.adonitsdk.ble.ACTION_DATA_AVAILABLE".equals(action)) {
            if ("net.valvirio.android.adonitsdk.ble.ACTION_SCAN_RESULT".equals(action)) {
                Log.d(this.manager.TAG, "ACTION_SCAN_RESULT ");
                // The list is logged here and passed whole to ScanResultTask, which picks the next
                // state from its size alone.
                final List devices = intent.getParcelableArrayListExtra("bundleGetScanResult");
                Log.d(this.manager.TAG, "Recognized: " + devices.size() + ", Scan Sensitivity:" + this.manager.config.getThreshold());
                Iterator iterator = devices.iterator();

                while (iterator.hasNext()) {
                    ValvirioDevice device = (ValvirioDevice) iterator.next();
                    Log.d(this.manager.TAG, "\n    " + device.id + ", " + device.rssi + ", " + device.name);
                }

                Log.d(this.manager.TAG, "devices.size() == " + devices.size());
                // new Handler() binds to the looper of the thread running onReceive, so the task
                // runs later on that same thread rather than inside this call.
                new Handler().post(new ScanResultTask(this, devices));
            } else if ("net.valvirio.android.adonitsdk.ble.ACTION_DEVICE_UPDATE".equals(action)) {
                intent.getStringExtra("bundleGetValvirioDeviceID");
                final ValvirioDeviceData deviceData = (ValvirioDeviceData) intent.getParcelableExtra("bundleGetValvirioDevice");
                new Handler().post(new DeviceUpdateTask(this, deviceData));
            } else if ("net.valvirio.android.adonitsdk.ble.ACTION_STATE_UPDATE".equals(action)) {
                // If the extra is absent, the default 1 is forwarded and the manager is set to
                // state 1.
                final int sate = intent.getIntExtra("bundleGetDeviceUpdate", 1);
                new Handler().post(new StateUpdateTask(this, sate));
            } else if ("net.valvirio.android.adonitsdk.ble.ACTION_BATTERY_UPDATE".equals(action)) {
                intent.getIntExtra("bundleGetBattery", 0);
            }
        }

    }
}
