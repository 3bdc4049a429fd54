/*
 * Stores one kept colour as a bean: a row key, the owner's id and the colour packed into one int.
 */
package com.mibebex.main.db.model;

/**
 * A colour a user kept, in table "PRE_COLOR": the owner's member id and the ARGB value.
 */
public class PreColor {

    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String userId;
    /**
     * The whole colour fits in one int; with alpha in the top byte, opaque colours are negative
     * numbers.
     */
    private int colorValue;

    public PreColor(long id, String userId, int colorValue) {
        this.id = id;
        this.userId = userId;
        this.colorValue = colorValue;
    }

    public PreColor() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getColorValue() {
        return this.colorValue;
    }

    public void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }
}
