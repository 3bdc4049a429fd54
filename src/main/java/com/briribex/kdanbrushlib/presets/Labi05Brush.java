/*
 * Defines a brush preset that draws with the labi05 texture and keeps its radius between 2 and 16.
 * Each parameter is built on its getter's first call from fixed max, min and default values. It is
 * then cached in a field inherited from KdanBrush, and the same object is returned after that.
 * Every builder receives the brush itself, which implements the parameter-change listener, and
 * onChanged forwards such changes to notifyBrushChanged. The setters for parameters, colour and
 * resource replace the cached value and also call notifyBrushChanged, so a getter rebuilds
 * defaults only after its field has been set back to null.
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

public class Labi05Brush extends KdanBrush implements BrushParameter.OnBrushParameterChangedListener {

    /**
     * Opacity bounds for getOpacity: 40 to 255, starting at 240, which is near the opaque end.
     */
    private static int opacityMax = 255;
    private static int opacityMin = 40;
    private static int opacityDefault = 240;

    /**
     * Radius bounds for getRadius: 2 to 16, starting at 4.
     */
    private static int radiusMax = 16;
    private static int radiusMin = 2;
    private static int radiusDefault = 4;
    
    public Labi05Brush(DrawView drawView) {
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
    public BrushRoundness getRoundness() {
        // Built once, on first access. If setRoundness later stores null, the next call rebuilds
        // these defaults (0 to 100, starting at 100).
        if (null == roundness) {
            roundness = (BrushRoundness) BrushRoundness
                    .build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(100)
                    .setEnable(true);
        }
        return roundness;
    }

    @Override
    public void setRoundness(BrushRoundness roundness) {
        this.roundness = roundness;
        notifyBrushChanged();
    }

    @Override
    public int getColor() {
        // Zero is read as no colour chosen yet. A stored 0, which as an Android ARGB int is fully
        // transparent black, therefore comes back as opaque Color.BLACK and is cached.
        if (color == 0){
        	color = Color.BLACK;
        }
        return color;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        notifyBrushChanged();
    }

    @Override
    public BrushFlipX getFlipX() {
        if (null == flipX) {
            // Flip is a 0/1 toggle that starts unflipped; getFlipY uses the same bounds for the
            // vertical axis.
            flipX = (BrushFlipX) BrushFlipX.build(this).setMax(1).setMin(0).setDefault(0).setEnable(true);
        }
        return flipX;
    }

    @Override
    public BrushFlipY getFlipY() {
        if (null == flipY) {
            flipY = (BrushFlipY) BrushFlipY.build(this).setMax(1).setMin(0).setDefault(0).setEnable(true);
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
        // The enabled flag is derived from the bounds: 255 != 40 gives true. Changing the
        // constants so that max equals min would build a fixed, disabled parameter instead.
        if (null == opacity) {
            opacity = (BrushOpacity) BrushOpacity
                    .build(this)
                    .setMax(opacityMax)
                    .setMin(opacityMin)
                    .setDefault(opacityDefault)
                    .setEnable(opacityMax != opacityMin);
        }
        return opacity;
    }

    @Override
    public BrushRadius getRadius() {
        // Same rule as opacity: 16 != 2, so radius is built enabled with a default of 4.
        if (null == radius) {
            radius = (BrushRadius) BrushRadius
                    .build(this)
                    .setMax(radiusMax)
                    .setMin(radiusMin)
                    .setDefault(radiusDefault)
                    .setEnable(radiusMax != radiusMin);
        }
        return radius;
    }

    @Override
    public void setRadius(BrushRadius radius) {
        this.radius = radius;
        notifyBrushChanged();
    }

    /**
     * The body is empty, so the argument has no effect and the speed parameter keeps the enabled
     * state set in getSpeedSencitive.
     */
    @Override
    public void setSpeedSensitiveEnable(Boolean enable) {

    }

    @Override
    public BrushSpeedSensitive getSpeedSencitive() {
        // Speed sensitivity ranges from 2 to 5, starts at 4 and is enabled.
        if (null == speedSencitive) {
            speedSencitive = (BrushSpeedSensitive) BrushSpeedSensitive
                    .build(this)
                    .setMax(5)
                    .setMin(2)
                    .setDefault(4)
                    .setEnable(true);
        }
        return speedSencitive;
    }

    @Override
    public int getBrushRes() {
        // A resource id of 0 means unset. The first call, and any call after setBrushRes(0), falls
        // back to the labi05 texture drawable.
        if (brushRes == 0) {
            brushRes = BrushResources.BrushDrawables.labi05_texture;
        }
        return brushRes;
    }

    @Override
    public void setBrushRes(int res) {
        this.brushRes = res;
        notifyBrushChanged();
    }

    @Override
    public int getBrushMask() {
        // Always reports UNAVAILABLE_IMAGE, and setBrushMask stores nothing, so this preset keeps
        // no mask.
        return UNAVAILABLE_IMAGE;
    }

    @Override
    public void setBrushMask(int brushRes) {

    }

    @Override
    public BrushSizeGitter getSizeGitter() {
        // Max, min and default are all 11 and the parameter is disabled, so size jitter holds one
        // fixed value.
        if (sizeGitter == null) {
            sizeGitter = (BrushSizeGitter) BrushSizeGitter
                    .build(this)
                    .setMax(11)
                    .setMin(11)
                    .setDefault(11)
                    .setEnable(false);
        }
        return sizeGitter;
    }

    @Override
    public BrushSizeFade getSizeFade() {
        // Keeps a 0 to 100 range with a default of 60, but is built disabled.
        if (sizeFade == null) {
            sizeFade = (BrushSizeFade) BrushSizeFade
                    .build(this)
                    .setMax(100)
                    .setMin(0)
                    .setDefault(60)
                    .setEnable(false);
        }
        return sizeFade;
    }

    @Override
    public BrushAngleGitter getAngleGitter() {
        // Angle jitter is enabled with a 50 to 100 range and starts at the top of it.
        if (angleGitter == null) {
            angleGitter = (BrushAngleGitter) BrushAngleGitter
                    .build(this)
                    .setMax(100)
                    .setMin(50)
                    .setDefault(100)
                    .setEnable(true);
        }
        return angleGitter;
    }

    @Override
    public boolean getInitFromThin() {
        // This accessor and setInitFromThin, setPileUp and isBlendingColor(boolean) only read or
        // store their flag; none of them calls notifyBrushChanged.
        return initFromThin;
    }

    @Override
    public void setInitFromThin(boolean initFromThin) {
        this.initFromThin = initFromThin;
    }

    @Override
    public BrushScatter getScatter() {
        // Pinned to 1 by equal max, min and default, and built disabled.
        if (scatter == null) {
            scatter = (BrushScatter) BrushScatter
                    .build(this)
                    .setMax(1)
                    .setMin(1)
                    .setDefault(1)
                    .setEnable(false);
        }
        return scatter;
    }

    @Override
    public BrushParameter getScatterDistance() {
        // Pinned to 2 by equal max, min and default; the getter returns it typed as the general
        // BrushParameter.
        if (scatterDistance == null) {
            scatterDistance = (BrushScatterDistance) BrushScatterDistance
                    .build(this)
                    .setMax(2)
                    .setMin(2)
                    .setDefault(2);
        }
        return scatterDistance;
    }

    @Override
    public Boolean isPileUp() {
        // Returns the inherited flag as a boxed Boolean, while setPileUp takes a primitive
        // boolean.
        return pileUp;
    }

    @Override
    public void setPileUp(boolean overburden) {
        pileUp = overburden;
    }

    @Override
    public BrushTextureDepth getTextureDepth() {
        if (textureDepth == null) {
            // Spans the full 0 to 255 range, starts at the maximum and is built disabled.
            textureDepth = (BrushTextureDepth) BrushTextureDepth
                    .build(this)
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
            opacityFade = (BrushOpacityFade) BrushOpacityFade
                    .build(this)
                    .setMax(100)
                    .setMin(60)
                    .setDefault(60);
            // Enabling is a separate statement after the chain, applied to the cached object. The
            // range is 60 to 100 and it starts at 60.
            opacityFade.setEnable(true);
        }
        return opacityFade;
    }

    @Override
    public Boolean isBlendingColor() {
        return isBlending;
    }

    @Override
    public void isBlendingColor(boolean isBlending) {
        this.isBlending = isBlending;
    }

    @Override
    public void onChanged(BrushParameter brushParameter) {
        notifyBrushChanged();
    }
}
