/*
 * A BrushParameter labelled "Opacity" with JSON object name "opacity"; all other behavior comes
 * from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushOpacity extends BrushParameter {

    private BrushOpacity(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushOpacity build(OnBrushParameterChangedListener listener) {
        return new BrushOpacity(listener);
    }

    @Override
    public String getLabel() {
        return "Opacity";
    }

    @Override
    public String getJsonObjectName() {
        return "opacity";
    }
}
