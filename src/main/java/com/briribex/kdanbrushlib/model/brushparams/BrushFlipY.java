/*
 * A BrushParameter labelled "Brush Flip Y" with JSON object name "brush_flip_y"; all other
 * behavior comes from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushFlipY extends BrushParameter {

    private BrushFlipY(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushFlipY build(OnBrushParameterChangedListener listener) {
        return new BrushFlipY(listener);
    }

    @Override
    public String getLabel() {
        return "Brush Flip Y";
    }

    @Override
    public String getJsonObjectName() {
        return "brush_flip_y";
    }
}
