/*
 * Holds the one boolean sent to turn a named setting on or off.
 */
package com.alretix.china_ad.service.http.requestEntity;

// Body of PUT settings/{name}.
public class RequestUpdatePerence {

    private boolean value;

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
