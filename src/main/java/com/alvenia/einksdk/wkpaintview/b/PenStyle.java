/*
 * A mutable style holder: the no-argument constructor leaves size, colour and type at zero for the
 * setters to fill, and Serializable lets a whole style be written with Java serialization.
 */
package com.alvenia.einksdk.wkpaintview.b;

import java.io.Serializable;

/**
 * Style of one stroke: width in pixels, ARGB colour and pen type. toString gives the
 * "size=1.2,color=-65536,type=8," form that is stored per stroke and parsed back by
 * EinkPaintView.parsePenStyle (each value ends with a comma).
 */
public class PenStyle implements Serializable {

    private float size;
    private int color;
    private int type;

    public PenStyle() {
    }

    public PenStyle(float size, int color, int type) {
        this.size = size;
        this.color = color;
        this.type = type;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Size prints in Java's float form, so Color.BLACK at 3f gives
        // "size=3.0,color=-16777216,type=0,"; the last value ends with a comma too.
        return "size=" + size + ",color=" + color + ",type=" + type + ",";
    }
}
