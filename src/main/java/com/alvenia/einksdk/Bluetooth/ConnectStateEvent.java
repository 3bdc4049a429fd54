/*
 * Immutable event carrying the pen's connection state as a string name.
 */
package com.alvenia.einksdk.Bluetooth;

/**
 * The pen's connection state, as the name of the RxBleConnectionState.
 */
public class ConnectStateEvent {
    private final String state;

    public ConnectStateEvent(String state) {
        this.state = state;
    }
}
