/*
 * Carries the state code from an SDK state broadcast and applies it through setState, which
 * notifies every listener.
 */
package com.briribex.kdanbrushlib.bluetooth;

class StateUpdateTask implements Runnable {
    final GattEventReceiver receiver;
    final int sate;

    StateUpdateTask(GattEventReceiver receiver, int sate) {
        this.receiver = receiver;
        this.sate = sate;
    }

    public void run() {
        this.receiver.manager.setState(this.sate);
    }
}
