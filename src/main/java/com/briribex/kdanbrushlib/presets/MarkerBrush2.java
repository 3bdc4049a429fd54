/*
 * Defines a marker preset: a KdanBrush on a DrawView with a narrow radius range, a raised opacity
 * floor and speed sensitivity and opacity fade turned on. Color, brush image and each parameter
 * are created lazily on first read and then cached per instance. Each parameter receives this
 * brush as its change listener, so parameter edits return through onChanged and setter
 * replacements call notifyBrushChanged. Unlike the eraser and ink presets, getType returns the
 * stored type field, so the type reported is whatever setType last wrote. Several parameters are
 * pinned by equal bounds.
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

public class MarkerBrush2 extends KdanBrush implements BrushParameter.OnBrushParameterChangedListener {

    /**
     * Opacity may drop no lower than 120 and starts fully opaque at 255; these class-wide values
     * are read once, when opacity is first built.
     */
    private static int opacityMax = 255;
    private static int opacityMin = 120;
    private static int opacityDefault = 255;

    /**
     * Radius stays within 6..26, starting at 10.
     */
    private static int radiusMax = 26;
    private static int radiusMin = 6;
    private static int radiusDefault = 10;

    public MarkerBrush2(DrawView drawView) {
        super(drawView);
    }

    @Override
    public int getType() {
        // Returns the stored type, so it reflects the last setType call.
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getColor() {
        // Zero is treated as unset: the first read stores black, and a later setColor(0) reads
        // back as black too.
        if (color == 0) {
            color = Color.BLACK;
        }
        return color;
    }

    @Override
    public BrushRoundness getRoundness() {
        if (roundness == null) {
            // Full roundness, 100 on a 0..100 scale, enabled and cached after the first call.
            roundness = (BrushRoundness) BrushRoundness.build(this).setMax(100).setMin(0).setDefault(100).setEnable(true);
        }
        return roundness;
    }

    @Override
    public void setRoundness(BrushRoundness parameter) {
        this.roundness = parameter;
        // A replaced parameter object never passes through onChanged, so the notification is
        // raised here.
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
            // 0/1 toggle starting unflipped; flipY below has the same setup.
            flipX = (BrushFlipX) BrushFlipX.build(this).setMax(1).setMin(0).setDefault(0).setEnable(true);
        }
        return flipX;
    }

    @Override
    public BrushFlipY getFlipY() {
        if (flipY == null) {
            flipY = (BrushFlipY) BrushFlipY.build(this).setMax(1).setMin(0).setDefault(0).setEnable(true);
        }
        return flipY;
    }

    @Override
    public void setFlipX(BrushFlipX parameter) {
        this.flipX = parameter;
        notifyBrushChanged();
    }

    @Override
    public void setFlipY(BrushFlipY parameter) {
        this.flipY = parameter;
        notifyBrushChanged();
    }

    @Override
    public BrushOpacity getOpacity() {
        if (opacity == null) {
            // 255 != 120, so opacity is enabled and moves between 120 and 255.
            opacity = (BrushOpacity) BrushOpacity.build(this).setMax(opacityMax).setMin(opacityMin).setDefault(opacityDefault).setEnable(opacityMax != opacityMin);
        }
        return opacity;
    }

    @Override
    public BrushRadius getRadius() {
        if (radius == null) {
            // 26 != 6 enables the radius, which starts at 10.
            radius = (BrushRadius) BrushRadius.build(this).setMax(radiusMax).setMin(radiusMin).setDefault(radiusDefault).setEnable(radiusMax != radiusMin);
        }
        return radius;
    }

    @Override
    public void setRadius(BrushRadius parameter) {
        this.radius = parameter;
        notifyBrushChanged();
    }

    @Override
    public void setSpeedSensitiveEnable(Boolean enable) {
    }

    @Override
    public BrushSpeedSensitive getSpeedSencitive() {
        if (speedSencitive == null) {
            // Speed sensitivity is the only parameter in this preset built enabled besides
            // roundness, the flips, opacity, radius and opacity fade.
            speedSencitive = (BrushSpeedSensitive) BrushSpeedSensitive.build(this).setMax(6).setMin(1).setDefault(12).setEnable(true);
        }
        return speedSencitive;
    }

    @Override
    public int getBrushRes() {
        if (brushRes == 0) {
            // With no image set (zero), the ps_brush_9 drawable is stored and returned.
            brushRes = BrushResources.BrushDrawables.ps_brush_9;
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
        return UNAVAILABLE_IMAGE;
    }

    @Override
    public void setBrushMask(int brushMask) {
    }

    @Override
    public BrushSizeGitter getSizeGitter() {
        if (sizeGitter == null) {
            // Max, min and default are all 11, so size jitter is pinned to 11 and disabled.
            sizeGitter = (BrushSizeGitter) BrushSizeGitter.build(this).setMax(11).setMin(11).setDefault(11).setEnable(false);
        }
        return sizeGitter;
    }

    @Override
    public BrushSizeFade getSizeFade() {
        if (sizeFade == null) {
            // Size fade keeps a 0..100 range with default 60 but is disabled.
            sizeFade = (BrushSizeFade) BrushSizeFade.build(this).setMax(100).setMin(0).setDefault(60).setEnable(false);
        }

        return sizeFade;
    }

    @Override
    public BrushAngleGitter getAngleGitter() {
        if (angleGitter == null) {
            // Angle jitter is limited to 5..6, starts at 5 and is disabled.
            angleGitter = (BrushAngleGitter) BrushAngleGitter.build(this).setMax(6).setMin(5).setDefault(5).setEnable(false);
        }
        return angleGitter;
    }

    @Override
    public boolean getInitFromThin() {
        return initFromThin;
    }

    @Override
    public void setInitFromThin(boolean initFromThin) {
        this.initFromThin = initFromThin;
    }

    @Override
    public BrushScatter getScatter() {
        if (scatter == null) {
            // Scatter is pinned to 1 by equal bounds and disabled.
            scatter = (BrushScatter) BrushScatter.build(this).setMax(1).setMin(1).setDefault(1).setEnable(false);
        }
        return scatter;
    }

    @Override
    public BrushParameter getScatterDistance() {
        if (scatterDistance == null) {
            // Pinned to 1; no enable flag is set here, so the parameter keeps whatever enable
            // state build gives it.
            scatterDistance = (BrushScatterDistance) BrushScatterDistance.build(this).setMax(1).setMin(1).setDefault(1);
        }
        return scatterDistance;
    }

    @Override
    public Boolean isPileUp() {
        return pileUp;
    }

    @Override
    public void setPileUp(boolean isPileUp) {
        pileUp = isPileUp;
    }

    @Override
    public BrushTextureDepth getTextureDepth() {
        if (textureDepth == null) {
            // Texture depth: 0..255, default 100, disabled.
            textureDepth = (BrushTextureDepth) BrushTextureDepth.build(this).setMax(255).setMin(0).setDefault(100).setEnable(false);
        }
        return textureDepth;
    }

    @Override
    public BrushOpacityFade getOpacityFade() {
        if (opacityFade == null) {
            // Opacity fade is enabled on a 60..100 range.
            opacityFade = (BrushOpacityFade) BrushOpacityFade.build(this).setMax(100).setMin(60).setDefault(1).setEnable(true);
        }
        return opacityFade;
    }

    @Override
    public Boolean isBlendingColor() {
        return isBlending;
    }

    @Override
    public void isBlendingColor(boolean enable) {
        // Plain write; no notification is raised, as with setPileUp and setInitFromThin.
        isBlending = enable;
    }

    @Override
    public void onChanged(BrushParameter parameter) {
        // Every parameter edit reported to this listener becomes one brush-changed notification,
        // whichever parameter changed.
        notifyBrushChanged();

    }
}
