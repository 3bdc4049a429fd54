/*
 * Maps a brush class to the integer id used for it.
 */
package com.briribex.kdanbrushlib.model.brushparams;

import com.briribex.kdanbrushlib.model.KdanBrush;

public interface BrushIdConverter {
    int getBrushId(Class<? extends KdanBrush> brushClass);
}
