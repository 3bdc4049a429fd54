/*
 * A BrushParameter labelled "Radius" with JSON object name "radius"; all other behavior comes from
 * the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushRadius extends BrushParameter {

    private BrushRadius(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushRadius build(OnBrushParameterChangedListener listener) {
        return new BrushRadius(listener);
    }

    @Override
    public String getLabel() {
        return "Radius";
    }

    @Override
    public String getJsonObjectName() {
        return "radius";
    }
}
