/*
 * A BrushParameter labelled "Radian" with JSON object name "radian"; all other behavior comes from
 * the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushRadian extends BrushParameter {

    private BrushRadian(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushRadian build(OnBrushParameterChangedListener listener) {
        return new BrushRadian(listener);
    }

    @Override
    public String getLabel() {
        return "Radian";
    }

    @Override
    public String getJsonObjectName() {
        return "radian";
    }
}
