/*
 * Immutable pair of a BluetoothAction and its argument, passed between the pen service and its
 * callers; the value's type depends on the action, and the receiver must cast it.
 */
package com.alvenia.einksdk.Bluetooth;

/**
 * A command to, or a result from, the Bluetooth pen service: the action and its argument.
 */
public class ActionEvent {
    private final BluetoothAction action;
    private final Object value;

    public ActionEvent(BluetoothAction action, Object value) {
        this.action = action;
        this.value = value;
    }

    public BluetoothAction getAction() {
        return action;
    }

    public Object getValue() {
        return value;
    }
}
