/*
 * Plain holder for one country's name and dialing code, filled by
 * CountrylistAdapter.buildCountryMap.
 */
package com.mibebex.main.main.event;

public class Country {
    private String code;
    private String name;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
