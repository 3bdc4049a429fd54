/*
 * A BrushParameter labelled "Angle Gitter" with JSON object name "angle_gitter"; all other
 * behavior comes from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushAngleGitter extends BrushParameter {

    private BrushAngleGitter(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushAngleGitter build(OnBrushParameterChangedListener listener) {
        return new BrushAngleGitter(listener);
    }

    @Override
    public String getLabel() {
        return "Angle Gitter";
    }

    @Override
    public String getJsonObjectName() {
        return "angle_gitter";
    }
}
