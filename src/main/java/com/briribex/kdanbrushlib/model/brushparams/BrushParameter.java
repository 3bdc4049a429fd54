/*
 * Holds one integer brush setting with a max, min, default, current value and enable flag, and
 * writes or reads them as a JSONObject under the keys max, min, default_value, value and enable.
 * Subclasses supply only a label and a JSON object name.
 */
package com.briribex.kdanbrushlib.model.brushparams;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BrushParameter {
    private int max;
    private int min;
    private int default_value;
    /**
     * -1 means unset: getValue then returns default_value, and a -1 stored by fromJson or an
     * in-range setValue(-1) also reads as the default.
     */
    private int value = -1;
    private boolean enable = true;
    private final OnBrushParameterChangedListener listener;

    public BrushParameter(OnBrushParameterChangedListener listener) {
        this.listener = listener;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jb = new JSONObject();
        jb.put("max", max);
        jb.put("min", min);
        jb.put("default_value", default_value);
        jb.put("value", value);
        jb.put("enable", enable);
        return jb;
    }

    /**
     * Throws JSONException if any of the five keys is missing or of the wrong type, after any
     * earlier fields were already overwritten; the listener is not called.
     */
    public void fromJson(JSONObject jb) throws JSONException {
        max = jb.getInt("max");
        min = jb.getInt("min");
        default_value = jb.getInt("default_value");
        value = jb.getInt("value");
        enable = jb.getBoolean("enable");
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public boolean isEnable() {
        return enable;
    }

    public BrushParameter setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public int getDefault() {
        return default_value;
    }

    public int getValue() {
        return value == -1 ? default_value : value;
    }

    public BrushParameter setMax(int max) {
        this.max = max;
        return this;
    }

    public BrushParameter setMin(int min) {
        this.min = min;
        return this;
    }

    public BrushParameter setDefault(int default_value) {
        this.default_value = default_value;
        return this;
    }

    /**
     * Clamps into min..max, testing max first: with min 0 and max 100, 150 stores 100 and -5
     * stores 0. The listener runs on every call, even when the value is unchanged.
     */
    public BrushParameter setValue(int value) {
        if (value > max) {
            this.value = max;
        } else if (value < min) {
            this.value = min;
        } else {
            this.value = value;
        }
        listener.onChanged(this);
        return this;
    }


    public abstract String getLabel();
    public abstract String getJsonObjectName();

    public interface OnBrushParameterChangedListener {
        void onChanged(BrushParameter brushParameter);
    }
}
