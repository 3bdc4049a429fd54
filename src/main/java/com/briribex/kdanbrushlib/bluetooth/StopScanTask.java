/*
 * Posted by stopScan: sets state 5, then writes 0 to register 2 on the bound service; a
 * RemoteException is printed and ignored.
 */
package com.briribex.kdanbrushlib.bluetooth;

import android.os.RemoteException;

class StopScanTask implements Runnable {
    final ValvirioConnectionManager manager;

    StopScanTask(ValvirioConnectionManager manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.setState(5);

        try {
            this.manager.service.writeRegister(2, 0);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
}
