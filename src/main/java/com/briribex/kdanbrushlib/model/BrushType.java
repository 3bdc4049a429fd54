/*
 * Integer tool codes compared against a brush's type; KdanBrush.getPaint gives every code other
 * than BRUSH its erasing paint.
 */
package com.briribex.kdanbrushlib.model;

public class BrushType {
    public static final int BRUSH = 0;
    public static final int BUCKET = 2;
    public static final int ERASER = 1;
    public static final int SCISSORS = 3;
}
