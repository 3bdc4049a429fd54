/*
 * Receives the bind callbacks for the SDK service and keeps the manager's service reference in
 * step with them, setting it on connect and clearing it on disconnect.
 */
package com.briribex.kdanbrushlib.bluetooth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import net.valvirio.android.adonitsdk.IValvirioInterface;

class ManagerServiceConnection implements ServiceConnection {
    final ValvirioConnectionManager manager;

    ManagerServiceConnection(ValvirioConnectionManager manager) {
        this.manager = manager;
    }

    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d(this.manager.TAG, "onServiceConnected");
        this.manager.service = IValvirioInterface.Stub.asInterface(service);
        // Setup runs only while stateName is "BLE_READY" (its initial value, or the result of
        // connect's checks) and the binder gave a stub; the setup is posted rather than run
        // inline.
        if (this.manager.stateName.equals("BLE_READY") && this.manager.service != null) {
            (new Handler()).post(new OnServiceConnectedTask(this));
        }

    }

    public void onServiceDisconnected(ComponentName name) {
        this.manager.service = null;
    }
}
