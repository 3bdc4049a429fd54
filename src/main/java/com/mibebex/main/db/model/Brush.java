/*
 * A plain entity holding a brush's id, its name, and three values each for thickness and alpha
 * (maximum, minimum, current), exposed through getters and setters that store any value without
 * checks.
 */
package com.mibebex.main.db.model;

/**
 * A brush's size and opacity ranges and current values, in table "BRUSH"; BrushId is the key.
 */
public class Brush {

    /**
     * Field names start with capitals, and the constructor and setters use the same names for
     * parameters, so the this. prefix is what assigns the field.
     */
    private String BrushId;
    private String BrushName;
    private int ThicknessMax;
    private int ThicknessMin;
    private int ThicknessCurrent;
    private int AlphaMax;
    private int AlphaMin;
    private int AlphaCurrent;

    /**
     * Arguments are stored in the order given. Nothing checks that a minimum is at most the
     * current value or that the current value is at most the maximum, so ThicknessMin 10 with
     * ThicknessMax 5 is accepted.
     */
    public Brush(String BrushId, String BrushName, int ThicknessMax, int ThicknessMin,
            int ThicknessCurrent, int AlphaMax, int AlphaMin, int AlphaCurrent) {
        this.BrushId = BrushId;
        this.BrushName = BrushName;
        this.ThicknessMax = ThicknessMax;
        this.ThicknessMin = ThicknessMin;
        this.ThicknessCurrent = ThicknessCurrent;
        this.AlphaMax = AlphaMax;
        this.AlphaMin = AlphaMin;
        this.AlphaCurrent = AlphaCurrent;
    }

    /**
     * Leaves BrushId and BrushName null and every int at 0, so a brush built this way has
     * thickness and alpha ranges of 0 to 0 until the setters run.
     */
    public Brush() {
    }

    public String getBrushId() {
        return this.BrushId;
    }

    public void setBrushId(String BrushId) {
        this.BrushId = BrushId;
    }

    public String getBrushName() {
        return this.BrushName;
    }

    public void setBrushName(String BrushName) {
        this.BrushName = BrushName;
    }

    public int getThicknessMax() {
        return this.ThicknessMax;
    }

    public void setThicknessMax(int ThicknessMax) {
        this.ThicknessMax = ThicknessMax;
    }

    public int getThicknessMin() {
        return this.ThicknessMin;
    }

    public void setThicknessMin(int ThicknessMin) {
        this.ThicknessMin = ThicknessMin;
    }

    public int getThicknessCurrent() {
        return this.ThicknessCurrent;
    }

    public void setThicknessCurrent(int ThicknessCurrent) {
        this.ThicknessCurrent = ThicknessCurrent;
    }

    public int getAlphaMax() {
        return this.AlphaMax;
    }

    public void setAlphaMax(int AlphaMax) {
        this.AlphaMax = AlphaMax;
    }

    public int getAlphaMin() {
        return this.AlphaMin;
    }

    public void setAlphaMin(int AlphaMin) {
        this.AlphaMin = AlphaMin;
    }

    public int getAlphaCurrent() {
        return this.AlphaCurrent;
    }

    public void setAlphaCurrent(int AlphaCurrent) {
        this.AlphaCurrent = AlphaCurrent;
    }
}
