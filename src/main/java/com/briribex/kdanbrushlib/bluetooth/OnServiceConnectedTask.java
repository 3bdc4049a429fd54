/*
 * Runs once the SDK service is bound. It reports state 1, turns touch on in the service config,
 * registers the app's package name as the API key, and moves to state 2 if a device is already
 * connected.
 */
package com.briribex.kdanbrushlib.bluetooth;

import android.os.RemoteException;

class OnServiceConnectedTask implements Runnable {
    final ManagerServiceConnection connection;

    OnServiceConnectedTask(ManagerServiceConnection connection) {
        this.connection = connection;
    }

    public void run() {
        this.connection.manager.setState(1);

        try {
            this.connection.manager.config = this.connection.manager.service.getConfig();
            if (this.connection.manager.config != null) {
                this.connection.manager.config.touchEnabled = true;
                this.connection.manager.service.setConfig(this.connection.manager.config);
            }

            // packageName is set in connect, so a bind that completes before any connect call
            // passes null here.
            this.connection.manager.service.setApiKey(this.connection.manager.packageName);
            String deviceId = this.connection.manager.findConnectedDeviceId();
            if (deviceId != null) {
                this.connection.manager.setState(2);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
}
