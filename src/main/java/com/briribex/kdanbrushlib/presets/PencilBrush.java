/*
 * Defines a pencil preset for a DrawView with the same lazy build-and-cache scheme: each getter
 * creates its BrushParameter once with fixed limits, a default and an enabled flag, and afterwards
 * returns the cached object. Setters for color, resource, radius, roundness and flips store the
 * value and call notifyBrushChanged. onChanged forwards parameter changes the same way. Only
 * roundness, the two flips, opacity (0 to 255, starting at 200) and radius (1 to 100, starting at
 * 20) are built enabled. Every speed, jitter, fade, scatter and texture parameter starts disabled.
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

public class PencilBrush extends KdanBrush implements BrushParameter.OnBrushParameterChangedListener {


    /**
     * Static limits shared by every PencilBrush. They are read only when getOpacity first builds
     * its parameter, so an already built opacity keeps the range it got.
     */
    private static int opacityMax = 255;
    private static int opacityMin = 0;
    private static int opacityDefault = 200;

    /**
     * Radius spans 1 to 100 with 20 as default; since 100 != 1, getRadius builds the parameter
     * enabled.
     */
    private static int radiusMax = 100;
    private static int radiusMin = 1;
    private static int radiusDefault = 20;


    public PencilBrush(DrawView drawView) {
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
            // Stored back into the field, so a color of 0, which is also Color.TRANSPARENT, reads
            // back as black from then on.
            color = Color.BLACK;
        }

        return color;
    }


    @Override
    public BrushRoundness getRoundness() {
        if (roundness == null) {
            // Created on the first call only; later calls hand back the same object, so edits to
            // it persist. The range is 0 to 100, starting at 100.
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
        // The next getRoundness returns this object; null makes the getter build the default
        // again.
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
            // The parameter is enabled because the range is not empty: 255 != 0. It starts at 200.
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
            // 100 != 1, so radius is enabled and starts at 20.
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
        // Cached as given; a null argument makes getRadius rebuild the 1–100 default on its next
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
            // Spans 0 to 100 with 50 as default but is built disabled.
            speedSencitive = (BrushSpeedSensitive) BrushSpeedSensitive.build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(50)
                    .setEnable(false);
        }
        return speedSencitive;
    }

    @Override
    public int getBrushRes() {
        // Zero is treated as unset, so the first read fills in ps_brush_9. Setting 0 later brings
        // that default back on the next read.
        if (brushRes == 0) {
            brushRes = BrushResources.BrushDrawables.ps_brush_9;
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
        // Returns UNAVAILABLE_IMAGE on every call, so this preset reports no mask.
        return UNAVAILABLE_IMAGE;
    }

    @Override
    public void setBrushMask(int resId) {

    }

    @Override
    public BrushSizeGitter getSizeGitter() {
        if (sizeGitter == null) {
            sizeGitter = (BrushSizeGitter) BrushSizeGitter.build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(0);
            // The enabled flag is set after the builder chain, inside the first-build branch only,
            // so a flag the caller changes later is not reset by the next call. The other builders
            // below follow the same order.
            sizeGitter.setEnable(false);
        }
        return sizeGitter;
    }

    @Override
    public BrushSizeFade getSizeFade() {
        if (sizeFade == null) {
            // Size fade spans 0 to 100 with 60 as default and is built disabled.
            sizeFade = (BrushSizeFade) BrushSizeFade.build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(60);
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
        return initFromThin;
    }

    @Override
    public void setInitFromThin(boolean init) {
        // Stores the flag without calling notifyBrushChanged.
        this.initFromThin = init;
    }

    @Override
    public BrushScatter getScatter() {
        if (scatter == null) {
            // Scatter spans 0 to 100 with 10 as default and is built disabled.
            scatter = (BrushScatter) BrushScatter.build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(10);
            scatter.setEnable(false);
        }
        return scatter;
    }

    @Override
    public BrushParameter getScatterDistance() {
        if (scatterDistance == null) {
            // Scatter distance spans 1 to 100, starts at its minimum of 1, and is built disabled.
            scatterDistance = (BrushScatterDistance) BrushScatterDistance.build(this)
                    .setMax(100)
                    .setMin(1)
                    .setDefault(1);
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
        // Stored without a change notification, like setInitFromThin and the blending setter.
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
            // Opacity fade spans 0 to 1000, starts at 1000, and is built disabled.
            opacityFade = (BrushOpacityFade) BrushOpacityFade.build(this)
                    .setMax(1000)
                    .setMin(0)
                    .setDefault(1000);
            opacityFade.setEnable(false);
        }
        return opacityFade;
    }

    @Override
    public Boolean isBlendingColor() {
        // Paired with the one-argument isBlendingColor below, which stores the flag without
        // notifying.
        return isBlending;
    }

    @Override
    public void isBlendingColor(boolean isBlending) {
        this.isBlending = isBlending;
    }


    @Override
    public void onChanged(BrushParameter brushParams) {
        // Parameter change callbacks turn into a brush change, the same notification that the
        // value setters send.
        notifyBrushChanged();
    }


}
