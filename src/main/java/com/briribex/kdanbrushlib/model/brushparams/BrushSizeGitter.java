/*
 * A BrushParameter labelled "Size Gitter" with JSON object name "size_gitter"; all other behavior
 * comes from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushSizeGitter extends BrushParameter {

    private BrushSizeGitter(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushSizeGitter build(OnBrushParameterChangedListener listener) {
        return new BrushSizeGitter(listener);
    }

    @Override
    public String getLabel() {
        return "Size Gitter";
    }

    @Override
    public String getJsonObjectName() {
        return "size_gitter";
    }
}
