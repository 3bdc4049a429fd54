/*
 * A BrushParameter labelled "Texture depth" with JSON object name "texture_depth"; all other
 * behavior comes from the base class.
 */
package com.briribex.kdanbrushlib.model.brushparams;

public class BrushTextureDepth extends BrushParameter {
    public BrushTextureDepth(OnBrushParameterChangedListener listener) {
        super(listener);
    }

    /**
     * Does the same as calling the public constructor directly.
     */
    public static BrushTextureDepth build(OnBrushParameterChangedListener listener) {
        return new BrushTextureDepth(listener);
    }

    @Override
    public String getLabel() {
        return "Texture depth";
    }

    @Override
    public String getJsonObjectName() {
        return "texture_depth";
    }
}
