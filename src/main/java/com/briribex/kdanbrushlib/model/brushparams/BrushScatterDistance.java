/*
 * A BrushParameter labelled "Scatter Distance" with JSON object name "scatter_distance"; all other
 * behavior comes from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushScatterDistance extends BrushParameter {

    private BrushScatterDistance(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushScatterDistance build(OnBrushParameterChangedListener listener) {
        return new BrushScatterDistance(listener);
    }

    @Override
    public String getLabel() {
        return "Scatter Distance";
    }

    @Override
    public String getJsonObjectName() {
        return "scatter_distance";
    }
}
