/*
 * Carries the chosen zone's name and dialing code to subscribers; receivers can read only the code
 * back.
 */
package com.mibebex.main.main.event;

/**
 * 用于选择号码区号的事件分发
 */
public class ZoneEvent {
    private String name;
    private String code;

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
