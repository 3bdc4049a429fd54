/*
 * Posted by startScan: sets state 4, then calls getLevel(5) on the bound service; any exception,
 * including one from a null service, is only printed.
 */
package com.briribex.kdanbrushlib.bluetooth;

class StartScanTask implements Runnable {
    final ValvirioConnectionManager manager;

    StartScanTask(ValvirioConnectionManager manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.setState(4);

        try {
            this.manager.service.getLevel(5);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
