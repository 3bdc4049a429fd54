/*
 * A BrushParameter labelled "Scatter" with JSON object name "scatter"; all other behavior comes
 * from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushScatter extends BrushParameter {

    private BrushScatter(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushScatter build(OnBrushParameterChangedListener listener) {
        return new BrushScatter(listener);
    }

    @Override
    public String getLabel() {
        return "Scatter";
    }

    @Override
    public String getJsonObjectName() {
        return "scatter";
    }
}
