/*
 * Tracks the connection to an SDK-managed stylus through one shared instance and relays it to
 * registered listeners. connect checks Bluetooth support and whether a device is already
 * connected. ManagerServiceConnection stores the bound service and posts setup, and
 * GattEventReceiver turns SDK broadcasts into posted tasks that call setState,
 * notifyConnectionChanged and notifyChargingChanged. The state is an int code passed as is to
 * onStateChanged, while stateName records the outcome of connect's Bluetooth checks and gates
 * setup when the service binds.
 */
package com.briribex.kdanbrushlib.bluetooth;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.valvirio.android.adonitsdk.IValvirioInterface;
import net.valvirio.android.adonitsdk.constants.ValvirioDevice;
import net.valvirio.android.adonitsdk.data.ValvirioSDKConfig;

public class ValvirioConnectionManager {
    static ValvirioConnectionManager instance;
    public String TAG = "ValvirioConnectionManager";
    ValvirioSDKConfig config;
    String stateName = "BLE_READY";
    String packageName;
    IValvirioInterface service;
    /**
     * Kept from the last connect so that ScanResultTask can call connect again after an empty
     * scan.
     */
    Activity activity;
    private Set<ConnectionListener> listeners = new HashSet();
    private int state = 7;
    private ServiceConnection serviceConnection = new ManagerServiceConnection(this);
    private final BroadcastReceiver receiver = new GattEventReceiver(this);
    /**
     * connectionFlag and chargingFlag hold 1 once a true value has been notified and 0 otherwise,
     * so DeviceUpdateTask reports transitions only.
     */
    int connectionFlag = 0;
    int chargingFlag = 0;
    double batteryLevel = 0;
    String connectedDeviceId = "";

    private ValvirioConnectionManager() {
    }

    public static ValvirioConnectionManager getInstance() {
        // Created on first call and then kept, and the service connection and receiver built with
        // it point back at this one object.
        if (instance == null) {
            instance = new ValvirioConnectionManager();
        }

        return instance;
    }

    public int getState() {
        return this.state;
    }

    public double getBatteryLevel() {
        return this.batteryLevel;
    }

    public IValvirioInterface getService() {
        return service;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void connect(Activity activity) {
        this.activity = activity;
        this.packageName = activity.getPackageName();
        String deviceId = this.findConnectedDeviceId();
        // When a bound service already lists a device in state 2, the Bluetooth checks are skipped
        // and state 2 is reported at once.
        if (deviceId != null) {
            this.setState(2);
        } else {
            this.stateName = "BLE_READY";
            BluetoothManager bleAdapter = (BluetoothManager) activity.getSystemService("bluetooth");
            if (bleAdapter.getAdapter() == null) {
                this.stateName = "BT_NOT_SUPPORTED";
            } else if (!activity.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
                this.stateName = "BLE_NOT_SUPPORTED";
            } else if (!bleAdapter.getAdapter().isEnabled()) {
                // Request code 2 goes back to the activity's onActivityResult; connect does not
                // wait for the answer and reports state 10.
                activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 2);
                this.stateName = "PLEASE_ENABLE_BT";
            }

            if (this.stateName.equals("BLE_READY")) {
                // If Bluetooth is usable but no service is bound yet, no state is set here, and
                // OnServiceConnectedTask sets state 1 when the bind completes.
                if (this.service != null) {
                    this.setState(1);
                }
            } else {
                // All three failure names map to the one code 10, and only stateName tells them
                // apart.
                this.setState(10);
            }

        }
    }

    /**
     * Returns the id of the first device whose state equals 2, or null when there is no service,
     * no match or the remote call fails.
     */
    final String findConnectedDeviceId() {
        String deviceId = null;
        if (this.service != null) {
            try {
                Iterator iterator = this.service.getDevices().iterator();

                while (iterator.hasNext()) {
                    ValvirioDevice device = (ValvirioDevice) iterator.next();
                    if (device.state == 2) {
                        deviceId = device.id;
                        break;
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return deviceId;
    }

    public void startScan() {
        // The Handler binds to the caller's looper, so the calling thread needs one (the main
        // thread has one), and the task runs after this returns.
        new Handler().post(new StartScanTask(this));
    }

    public void stopScan() {
        new Handler().post(new StopScanTask(this));
    }

    /**
     * Stores the code and notifies every listener, even when the code equals the old one. A
     * listener must not add or remove listeners inside its callback, since the HashSet iterator
     * would then throw ConcurrentModificationException.
     */
    void setState(int newState) {
        this.state = newState;
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            ConnectionListener listener = (ConnectionListener) iterator.next();
            listener.onStateChanged(newState);
        }

    }

    /**
     * Set-backed, so adding the same listener twice still notifies it once.
     */
    public void addListener(ConnectionListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(ConnectionListener listener) {
        this.listeners.remove(listener);
    }

    void notifyConnectionChanged(boolean isConnected) {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            ConnectionListener listener = (ConnectionListener) iterator.next();
            listener.onConnectionChanged(isConnected);
        }

    }

    final void notifyChargingChanged(boolean isCharging) {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            ConnectionListener listener = (ConnectionListener) iterator.next();
            listener.onChargingChanged(isCharging);
        }

    }

    public interface ConnectionListener {
        void onStateChanged(int state);

        void onConnectionChanged(boolean isConnected);

        void onChargingChanged(boolean isCharging);
    }
}
