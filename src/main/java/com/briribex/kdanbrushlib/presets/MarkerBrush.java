/*
 * Defines a marker preset for a DrawView, built from lazily created BrushParameter objects. Each
 * parameter getter builds its parameter on the first call with this preset's fixed max, min,
 * default and enabled flag, caches it in the inherited field, and returns that same object on
 * later calls, so parameters can be read in any order without setup. Setters for color, brush
 * resource, radius, roundness and flips store the value and call notifyBrushChanged. onChanged
 * does the same when a parameter reports a change. Opacity is kept between 120 and 255 and radius
 * between 12 and 30.
 */
package com.briribex.kdanbrushlib.presets;

import android.graphics.Color;

import com.briribex.kdanbrushlib.BrushResources;
import com.briribex.kdanbrushlib.model.KdanBrush;
import com.briribex.kdanbrushlib.model.brushparams.BrushAngleGitter;
import com.briribex.kdanbrushlib.model.brushparams.BrushFlipX;
import com.briribex.kdanbrushlib.model.brushparams.BrushFlipY;
import com.briribex.kdanbrushlib.model.brushparams.BrushOpacity;
import com.briribex.kdanbrushlib.model.brushparams.BrushOpacityFade;
import com.briribex.kdanbrushlib.model.brushparams.BrushParameter;
import com.briribex.kdanbrushlib.model.brushparams.BrushRadius;
import com.briribex.kdanbrushlib.model.brushparams.BrushRoundness;
import com.briribex.kdanbrushlib.model.brushparams.BrushScatter;
import com.briribex.kdanbrushlib.model.brushparams.BrushScatterDistance;
import com.briribex.kdanbrushlib.model.brushparams.BrushSizeFade;
import com.briribex.kdanbrushlib.model.brushparams.BrushSizeGitter;
import com.briribex.kdanbrushlib.model.brushparams.BrushSpeedSensitive;
import com.briribex.kdanbrushlib.model.brushparams.BrushTextureDepth;
import com.briribex.kdanbrushlib.widget.DrawView;

public class MarkerBrush extends KdanBrush implements BrushParameter.OnBrushParameterChangedListener {

    /**
     * Static, so every MarkerBrush shares one set of opacity limits; they are read only when
     * getOpacity first builds its parameter.
     */
    private static int opacityMax = 255;
    private static int opacityMin = 120;
    private static int opacityDefault = 180;

    /**
     * Radius range is 12 to 30 with 14 as the start value; the values are static and read only
     * when getRadius first builds its parameter.
     */
    private static int radiusMax = 30;
    private static int radiusMin = 12;
    private static int radiusDefault = 14;


    public MarkerBrush(DrawView drawView) {
        super(drawView);
    }

    @Override
    public int getType() {
        // Returns the inherited type exactly as setType last stored it; no default is applied
        // here.
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getColor() {
        // An unset color (0) falls back to black
        if (color == 0) {
            // The fallback is written back into the field. Color.TRANSPARENT is also 0, so after
            // setColor(0) the next read returns black.
            color = Color.BLACK;
        }

        return color;
    }


    @Override
    public BrushRoundness getRoundness() {
        if (roundness == null) {
            // Built once and then cached, so edits made on the returned object persist across
            // calls. Roundness spans 0 to 100, starts at 100 and is enabled.
            roundness = (BrushRoundness) BrushRoundness.build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(100)
                    .setEnable(true);
        }
        return roundness;
    }

    @Override
    public void setRoundness(BrushRoundness roundness) {
        // Replaces the cached object outright, so the next getRoundness returns this one instead
        // of building defaults. Passing null makes the getter rebuild the defaults.
        this.roundness = roundness;
        notifyBrushChanged();
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        notifyBrushChanged();
    }

    @Override
    public BrushFlipX getFlipX() {
        if (flipX == null) {
            // A 0/1 switch that starts at 0 (not flipped) and is enabled so it can be toggled;
            // getFlipY below builds its parameter the same way.
            flipX = (BrushFlipX) BrushFlipX.build(this)
                    .setMax(1)
                    .setMin(0)
                    .setDefault(0)
                    .setEnable(true);
        }
        return flipX;
    }

    @Override
    public BrushFlipY getFlipY() {
        if (flipY == null) {
            flipY = (BrushFlipY) BrushFlipY.build(this)
                    .setMax(1)
                    .setMin(0)
                    .setDefault(0)
                    .setEnable(true);
        }
        return flipY;
    }

    @Override
    public void setFlipX(BrushFlipX flipX) {
        // The next getFlipX returns this object; null here makes the getter rebuild the 0/1
        // default.
        this.flipX = flipX;
        notifyBrushChanged();
    }

    @Override
    public void setFlipY(BrushFlipY flipY) {
        this.flipY = flipY;
        notifyBrushChanged();
    }

    @Override
    public BrushOpacity getOpacity() {
        if (opacity == null) {
            // The enabled flag follows whether the range is non-empty: 255 != 120, so opacity is
            // adjustable and starts at 180.
            opacity = (BrushOpacity) BrushOpacity.build(this)
                    .setMax(opacityMax)
                    .setMin(opacityMin)
                    .setDefault(opacityDefault)
                    .setEnable(opacityMax != opacityMin);
        }
        return opacity;
    }


    @Override
    public BrushRadius getRadius() {
        if (radius == null) {
            // With max 30 and min 12 the check is true, so the radius parameter is enabled and
            // starts at 14.
            radius = (BrushRadius) BrushRadius.build(this)
                    .setMax(radiusMax)
                    .setMin(radiusMin)
                    .setDefault(radiusDefault)
                    .setEnable(radiusMax != radiusMin);
        }
        return radius;
    }

    @Override
    public void setRadius(BrushRadius radius) {
        // Cached as given; a null argument makes getRadius rebuild the 12–30 default on its next
        // call.
        this.radius = radius;
        notifyBrushChanged();
    }


    @Override
    public void setSpeedSensitiveEnable(Boolean enable) {

    }

    @Override
    public BrushSpeedSensitive getSpeedSencitive() {
        if (speedSencitive == null) {
            // Speed sensitivity spans 2 to 5, starts at its maximum of 5, and is enabled.
            speedSencitive = (BrushSpeedSensitive) BrushSpeedSensitive.build(this)
                    .setMax(5)
                    .setMin(2)
                    .setDefault(5)
                    .setEnable(true);
        }
        return speedSencitive;
    }

    @Override
    public int getBrushRes() {
        // Zero marks an unset resource id, so the first read stores lib_brushimage5 as the
        // default. Because of this check, setBrushRes(0) brings that default back on the next
        // read.
        if (brushRes == 0) {
            brushRes = BrushResources.BrushDrawables.lib_brushimage5;
        }
        return brushRes;
    }

    @Override
    public void setBrushRes(int resId) {
        this.brushRes = resId;
        notifyBrushChanged();
    }

    @Override
    public int getBrushMask() {
        // The marker reports no mask: UNAVAILABLE_IMAGE is returned on every call.
        return UNAVAILABLE_IMAGE;
    }

    @Override
    public void setBrushMask(int resId) {

    }

    @Override
    public BrushSizeGitter getSizeGitter() {
        if (sizeGitter == null) {
            // Max, min and default are all 11 and the parameter is built disabled, so size jitter
            // stays at 11.
            sizeGitter = (BrushSizeGitter) BrushSizeGitter.build(this)
                    .setMax(11)
                    .setMin(11)
                    .setDefault(11)
                    .setEnable(false);
        }
        return sizeGitter;
    }

    @Override
    public BrushSizeFade getSizeFade() {
        if (sizeFade == null) {
            // Size fade runs 0 to 100 with 60 as default but is built disabled.
            sizeFade = (BrushSizeFade) BrushSizeFade.build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(60)
                    .setEnable(false);
        }
        return sizeFade;
    }

    @Override
    public BrushAngleGitter getAngleGitter() {
        if (angleGitter == null) {
            // Angle jitter spans 50 to 100, starts at 100, and is enabled.
            angleGitter = (BrushAngleGitter) BrushAngleGitter.build(this)
                    .setMax(100)
                    .setMin(50)
                    .setDefault(100)
                    .setEnable(true);
        }
        return angleGitter;
    }


    @Override
    public boolean getInitFromThin() {
        return initFromThin;
    }

    @Override
    public void setInitFromThin(boolean init) {
        // Stores the flag without calling notifyBrushChanged, unlike the color and resource
        // setters.
        this.initFromThin = init;
    }

    @Override
    public BrushScatter getScatter() {
        if (scatter == null) {
            // Fixed at 1 for max, min and default, and built disabled.
            scatter = (BrushScatter) BrushScatter.build(this)
                    .setMax(1)
                    .setMin(1)
                    .setDefault(1)
                    .setEnable(false);
        }
        return scatter;
    }

    @Override
    public BrushParameter getScatterDistance() {
        if (scatterDistance == null) {
            // This chain sets no enabled flag, so the parameter keeps whatever state build gives
            // it.
            scatterDistance = (BrushScatterDistance) BrushScatterDistance.build(this)
                    .setMax(2)
                    .setMin(6)
                    .setDefault(3);
        }
        return scatterDistance;
    }

    @Override
    public Boolean isPileUp() {
        // Boxes the inherited flag. setPileUp below stores its value without sending a change
        // notification.
        return pileUp;
    }

    @Override
    public void setPileUp(boolean pileUp) {
        this.pileUp = pileUp;
    }

    @Override
    public BrushTextureDepth getTextureDepth() {
        if (textureDepth == null) {
            // Texture depth spans 0 to 255, starts at full depth 255, and is built disabled.
            textureDepth = (BrushTextureDepth) BrushTextureDepth.build(this)
                    .setMax(255)
                    .setMin(0)
                    .setDefault(255)
                    .setEnable(false);
        }
        return textureDepth;
    }

    @Override
    public BrushOpacityFade getOpacityFade() {
        if (opacityFade == null) {
            // Opacity fade spans 0 to 1000, starts at 1000, and is built disabled.
            opacityFade = (BrushOpacityFade) BrushOpacityFade.build(this)
                    .setMax(1000)
                    .setMin(0)
                    .setDefault(1000)
                    .setEnable(false);
        }
        return opacityFade;
    }

    @Override
    public Boolean isBlendingColor() {
        // The one-argument isBlendingColor below is the matching setter; it stores the flag
        // without calling notifyBrushChanged.
        return isBlending;
    }

    @Override
    public void isBlendingColor(boolean isBlending) {
        this.isBlending = isBlending;
    }


    @Override
    public void onChanged(BrushParameter brushParams) {
        // A change reported to this listener goes through notifyBrushChanged, so edits made
        // directly on a cached parameter reach the same notification path as the setters.
        notifyBrushChanged();
    }

}
