/*
 * A BrushParameter labelled "Size Fade" with JSON object name "size_fade"; all other behavior
 * comes from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushSizeFade extends BrushParameter {

    private BrushSizeFade(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushSizeFade build(OnBrushParameterChangedListener listener) {
        return new BrushSizeFade(listener);
    }

    @Override
    public String getLabel() {
        return "Size Fade";
    }

    @Override
    public String getJsonObjectName() {
        return "size_fade";
    }
}
