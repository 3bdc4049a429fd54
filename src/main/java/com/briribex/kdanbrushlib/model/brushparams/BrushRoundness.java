/*
 * A BrushParameter labelled "Brush Roundness" with JSON object name "brush_roundness"; all other
 * behavior comes from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushRoundness extends BrushParameter {

    private BrushRoundness(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushRoundness build(OnBrushParameterChangedListener listener) {
        return new BrushRoundness(listener);
    }

    @Override
    public String getLabel() {
        return "Brush Roundness";
    }

    @Override
    public String getJsonObjectName() {
        return "brush_roundness";
    }
}
