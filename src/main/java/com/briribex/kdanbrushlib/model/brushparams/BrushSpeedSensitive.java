/*
 * A BrushParameter labelled "Speed Sensitive" with JSON object name "speed_sensitive"; all other
 * behavior comes from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushSpeedSensitive extends BrushParameter {

    private BrushSpeedSensitive(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushSpeedSensitive build(OnBrushParameterChangedListener listener) {
        return new BrushSpeedSensitive(listener);
    }

    @Override
    public String getLabel() {
        return "Speed Sensitive";
    }

    @Override
    public String getJsonObjectName() {
        return "speed_sensitive";
    }
}
