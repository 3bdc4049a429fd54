/*
 * Defines a sketch preset for a DrawView that builds each BrushParameter lazily and caches it, as
 * the other presets do. It keeps its own color, brush resource, blending, speed and pile-up
 * fields. Opacity is locked at 255 because its min equals its max. The enabled state of speed
 * sensitivity is copied from a stored flag on every getSpeedSencitive call, so a change made
 * through setSpeedSensitiveEnable shows up only when that getter runs again. Setters for color,
 * resource, radius, roundness and flips call notifyBrushChanged, and onChanged forwards parameter
 * changes the same way.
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

public class SketchBrush extends KdanBrush implements BrushParameter.OnBrushParameterChangedListener {

    /**
     * These fields are declared in this class, so getColor, getBrushRes, isBlendingColor, isPileUp
     * and getType read and write these rather than anything in KdanBrush.
     */
    private int color;
    /**
     * Boxed and starting at false; isBlendingColor returns it and the one-argument isBlendingColor
     * overwrites it.
     */
    private Boolean blendingColor = false;
    private int brushRes;
    /**
     * Starts true. getSpeedSencitive applies it to the speed parameter on every call, not just
     * when it first builds the parameter.
     */
    private Boolean speedSensitiveEnable = true;
    private boolean initFromThin = false;
    private boolean pileUp = false;//印泥

    /**
     * Starts at 0 until setType changes it.
     */
    private int type = 0;

    /**
     * Max and min are both 255, so getOpacity builds the opacity parameter disabled and fixed at
     * 255.
     */
    private static int opacityMax = 255;
    private static int opacityMin = 255;
    private static int opacityDefault = 255;

    /**
     * Radius spans 20 to 70 with 40 as default; since 70 != 20, the parameter is enabled.
     */
    private static int radiusMax = 70;
    private static int radiusMin = 20;
    private static int radiusDefault = 40;



    public SketchBrush(DrawView drawView) {
        super(drawView);
    }

    @Override
    public int getType() {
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
            // Written back, so a stored 0, which is also Color.TRANSPARENT, reads back as black.
            color = Color.BLACK;
        }
        return color;
    }


    @Override
    public BrushRoundness getRoundness() {
        if (roundness == null) {
            // Built on first use and cached. Roundness spans 0 to 100, starts at 100, and is
            // enabled.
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
        // The next getRoundness returns this object; null makes the getter rebuild the default.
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
            // A 0/1 switch starting at 0 and enabled; getFlipY builds its parameter the same way.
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
            // 255 == 255, so setEnable(false) is applied and opacity cannot be adjusted from its
            // default of 255.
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
            // Enabled because 70 != 20, and starts at 40.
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
        // Cached as given; a null argument makes getRadius rebuild the 20–70 default on its next
        // call.
        this.radius = radius;
        notifyBrushChanged();
    }


    @Override
    public void setSpeedSensitiveEnable(Boolean speedSensitiveEnable) {
        // Stores only the flag. The parameter object is untouched until the next getSpeedSencitive
        // call, and no change notification is sent.
        this.speedSensitiveEnable = speedSensitiveEnable;
    }

    @Override
    public BrushSpeedSensitive getSpeedSencitive() {
        if (speedSencitive == null) {
            // Speed sensitivity spans 60 to 100 and starts at 100; its enabled flag is set below,
            // outside this branch.
            speedSencitive = (BrushSpeedSensitive) BrushSpeedSensitive.build(this)
                    .setMax(100)
                    .setMin(60)
                    .setDefault(100);

        }
        // Applied on every call, so a flag stored by setSpeedSensitiveEnable reaches a parameter
        // that was already built. It also overrides any setEnable a caller made on the returned
        // object.
        speedSencitive.setEnable(speedSensitiveEnable);
        return speedSencitive;
    }

    @Override
    public int getBrushRes() {
        if (brushRes == 0) {
            // Zero means unset, so the first read stores lib_brush_chinese5. Setting 0 later
            // brings that default back on the next read.
            brushRes = BrushResources.BrushDrawables.lib_brush_chinese5;
        }
        return brushRes;
    }

    @Override
    public void setBrushRes(int brushRes) {
        this.brushRes = brushRes;
        notifyBrushChanged();
    }

    @Override
    public int getBrushMask() {
        // UNAVAILABLE_IMAGE is returned on every call, so this preset reports no mask.
        return UNAVAILABLE_IMAGE;
    }

    @Override
    public void setBrushMask(int level) {

    }

    @Override
    public BrushSizeGitter getSizeGitter() {
        if (sizeGitter == null) {
            // Size jitter spans 0 to 100, starts at 0, and is built disabled.
            sizeGitter = (BrushSizeGitter) BrushSizeGitter.build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(0);
            sizeGitter.setEnable(false);
        }
        return sizeGitter;
    }

    @Override
    public BrushSizeFade getSizeFade() {
        if (sizeFade == null) {
            // Size fade spans 0 to 100, starts at 100, and is built disabled.
            sizeFade = (BrushSizeFade) BrushSizeFade.build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(100);
            sizeFade.setEnable(false);
        }
        return sizeFade;
    }

    @Override
    public BrushAngleGitter getAngleGitter() {
        if (angleGitter == null) {
            // Angle jitter spans 0 to 100 with 10 as default and is built disabled.
            angleGitter = (BrushAngleGitter) BrushAngleGitter.build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(10);
            angleGitter.setEnable(false);
        }
        return angleGitter;
    }

    @Override
    public boolean getInitFromThin() {
        // Returns false on every call, whatever the field holds. setInitFromThin below also writes
        // false, so this flag cannot be turned on for this preset.
        return false;
    }

    @Override
    public void setInitFromThin(boolean init) {
        this.initFromThin = false;
    }

    @Override
    public BrushScatter getScatter() {
        if (scatter == null) {
            // Scatter spans 0 to 100 with 1 as default and, unlike in the pencil preset, is built
            // enabled.
            scatter = (BrushScatter) BrushScatter.build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(1);
            scatter.setEnable(true);
        }
        return scatter;
    }

    @Override
    public BrushParameter getScatterDistance() {
        if (scatterDistance == null) {
            // Scatter distance spans 10 to 100, starts at its minimum of 10, and is built
            // disabled.
            scatterDistance = (BrushScatterDistance) BrushScatterDistance.build(this)
                    .setMax(100)
                    .setMin(10)
                    .setDefault(10);
            scatterDistance.setEnable(false);
        }
        return scatterDistance;
    }

    @Override
    public Boolean isPileUp() {
        return pileUp;
    }

    @Override
    public void setPileUp(boolean pileUp) {
        // Stores this class's own flag without sending a change notification.
        this.pileUp = pileUp;
    }

    @Override
    public BrushTextureDepth getTextureDepth() {
        if (textureDepth == null) {
            // Texture depth spans 0 to 255 with 100 as default and is built disabled.
            textureDepth = (BrushTextureDepth) BrushTextureDepth.build(this)
                    .setMax(255)
                    .setMin(0)
                    .setDefault(100);
            textureDepth.setEnable(false);
        }
        return textureDepth;
    }

    @Override
    public BrushOpacityFade getOpacityFade() {
        if (opacityFade == null) {
            opacityFade = (BrushOpacityFade) BrushOpacityFade.build(this)
                    .setMax(100)
                    .setMin(20)
                    .setDefault(10);
            // Of the three presets, only this one builds opacity fade enabled.
            opacityFade.setEnable(true);
        }
        return opacityFade;
    }

    @Override
    public Boolean isBlendingColor() {
        return blendingColor;
    }

    @Override
    public void isBlendingColor(boolean blendingColor) {
        // Stores the flag without calling notifyBrushChanged.
        this.blendingColor = blendingColor;
    }


    @Override
    public void onChanged(BrushParameter brushParams) {
        // A change reported by any parameter that calls this listener becomes a brush change,
        // matching what the value setters send.
        notifyBrushChanged();
    }
}
