/*
 * A BrushParameter labelled "Brush Flip X" with JSON object name "brush_flip_x"; all other
 * behavior comes from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushFlipX extends BrushParameter {

    private BrushFlipX(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushFlipX build(OnBrushParameterChangedListener listener) {
        return new BrushFlipX(listener);
    }

    @Override
    public String getLabel() {
        return "Brush Flip X";
    }

    @Override
    public String getJsonObjectName() {
        return "brush_flip_x";
    }
}
