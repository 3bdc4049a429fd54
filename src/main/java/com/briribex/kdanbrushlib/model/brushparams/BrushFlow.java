/*
 * A BrushParameter labelled "Brush Flow" with JSON object name "brush_flow"; all other behavior
 * comes from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushFlow extends BrushParameter {

    private BrushFlow(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushFlow build(OnBrushParameterChangedListener listener) {
        return new BrushFlow(listener);
    }

    @Override
    public String getLabel() {
        return "Brush Flow";
    }

    @Override
    public String getJsonObjectName() {
        return "brush_flow";
    }
}
