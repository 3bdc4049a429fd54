/*
 * Applies one device update from the broadcast receiver to the shared connection manager. It
 * stores the battery value and uses the manager's 0/1 flags so that connection and charging
 * notifications fire only when the reported value differs from the last one notified.
 */
package com.briribex.kdanbrushlib.bluetooth;

import net.valvirio.android.adonitsdk.constants.ValvirioDeviceData;

class DeviceUpdateTask implements Runnable {
    final GattEventReceiver receiver;
    final ValvirioDeviceData deviceData;

    DeviceUpdateTask(GattEventReceiver receiver, ValvirioDeviceData deviceData) {
        this.receiver = receiver;
        this.deviceData = deviceData;
    }

    /**
     * The flags make listeners hear only transitions: two updates in a row with connected true
     * notify once.
     */
    public void run() {
        // The battery level comes from the update's pressure field and is overwritten on every
        // update, whatever the flags say.
        this.receiver.manager.batteryLevel = deviceData.pressure;
        if(deviceData.connected && this.receiver.manager.connectionFlag == 0) {
            this.receiver.manager.notifyConnectionChanged(true);
            this.receiver.manager.connectionFlag = 1;
        } else if(!deviceData.connected && this.receiver.manager.connectionFlag == 1) {
            this.receiver.manager.notifyConnectionChanged(false);
            this.receiver.manager.connectionFlag = 0;
        }

        // Charging is tracked apart from connection, so one update can fire both notifications.
        if(deviceData.charging && this.receiver.manager.chargingFlag == 0) {
            this.receiver.manager.notifyChargingChanged(true);
            this.receiver.manager.chargingFlag = 1;
        } else if(!deviceData.charging && this.receiver.manager.chargingFlag == 1) {
            this.receiver.manager.notifyChargingChanged(false);
            this.receiver.manager.chargingFlag = 0;
        }

    }
}
