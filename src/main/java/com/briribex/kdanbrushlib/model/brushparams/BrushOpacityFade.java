/*
 * A BrushParameter labelled "Opacity Fade" with JSON object name "opacity_fade"; all other
 * behavior comes from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushOpacityFade extends BrushParameter {

    private BrushOpacityFade(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * The private constructor makes this the way to create one.
     */
    public static BrushOpacityFade build(OnBrushParameterChangedListener listener) {
        return new BrushOpacityFade(listener);
    }

    @Override
    public String getLabel() {
        return "Opacity Fade";
    }

    @Override
    public String getJsonObjectName() {
        return "opacity_fade";
    }
}
