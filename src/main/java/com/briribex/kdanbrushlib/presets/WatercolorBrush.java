/*
 * Defines a brush preset that draws with the watercolor drawable, with a radius from 60 to 250 and
 * with scatter, scatter distance and size jitter enabled. Each getter builds its parameter object
 * on first call from fixed bounds and a default, then caches it in a field inherited from
 * KdanBrush. Builders receive the brush itself as the parameter-change listener, and onChanged
 * passes every change on to notifyBrushChanged. The setters for parameters, colour and resource
 * replace the cached value and call notifyBrushChanged, so defaults come back only when a field is
 * null again.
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

public class WatercolorBrush extends KdanBrush implements BrushParameter.OnBrushParameterChangedListener {
    /**
     * Opacity bounds: 140 to 200, starting at the lower bound of 140.
     */
    private static int opacityMax = 200;
    private static int opacityMin = 140;
    private static int opacityDefault = 140;

    /**
     * Radius bounds: 60 to 250, starting at 200, well above the 2 to 16 range of the labi05
     * preset.
     */
    private static int radiusMax = 250;
    private static int radiusMin = 60;
    private static int radiusDefault = 200;

    public WatercolorBrush(DrawView drawView) {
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
        // Zero stands for no colour chosen. A stored 0 (transparent black as an ARGB int)
        // therefore reads back as opaque Color.BLACK, and that value is cached.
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
    public BrushRoundness getRoundness() {
        // Built on first access; a null stored through setRoundness makes the next call rebuild 0
        // to 100, starting at 100.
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
    public BrushFlipX getFlipX() {
        // A 0/1 toggle that starts unflipped; getFlipY below mirrors it for the vertical axis.
        if (null == flipX) {
            flipX = (BrushFlipX) BrushFlipX
                    .build(this)
                    .setMax(1)
                    .setMin(0)
                    .setDefault(0)
                    .setEnable(true);
        }
        return flipX;
    }

    @Override
    public BrushFlipY getFlipY() {
        if (null == flipY) {
            flipY = (BrushFlipY) BrushFlipY
                    .build(this)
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
        // Enabled because 200 != 140; if the bounds were equal, the parameter would be built
        // disabled.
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
        // Enabled because 250 != 60; the slider range is 190 wide and starts at 200.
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
     * The body is empty, so the enable argument changes nothing.
     */
    @Override
    public void setSpeedSensitiveEnable(Boolean enable) {

    }

    @Override
    public BrushSpeedSensitive getSpeedSencitive() {
        // Pinned at 10 by equal bounds and built disabled. Since setSpeedSensitiveEnable ignores
        // its argument, nothing in this class enables it.
        if (null == speedSencitive) {
            speedSencitive = (BrushSpeedSensitive) BrushSpeedSensitive
                    .build(this)
                    .setMax(10)
                    .setMin(10)
                    .setDefault(10)
                    .setEnable(false);
        }
        return speedSencitive;
    }

    @Override
    public int getBrushRes() {
        // A resource id of 0 means unset, so the watercolor drawable is used until setBrushRes
        // stores a non-zero id.
        if (brushRes == 0) {
            brushRes = BrushResources.BrushDrawables.watercolor;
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
        // Always UNAVAILABLE_IMAGE; setBrushMask below stores nothing.
        return UNAVAILABLE_IMAGE;
    }

    @Override
    public void setBrushMask(int brushRes) {

    }

    @Override
    public BrushSizeGitter getSizeGitter() {
        // Size jitter is enabled with an 11 to 20 range and a default of 16.
        if (sizeGitter == null) {
            sizeGitter = (BrushSizeGitter) BrushSizeGitter
                    .build(this)
                    .setMax(20)
                    .setMin(11)
                    .setDefault(16)
                    .setEnable(true);
        }
        return sizeGitter;
    }

    @Override
    public BrushSizeFade getSizeFade() {
        // A 0 to 100 range with a default of 60, built disabled.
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
        // Narrow 5 to 6 range, starting at 5, and built disabled.
        if (angleGitter == null) {
            angleGitter = (BrushAngleGitter) BrushAngleGitter
                    .build(this)
                    .setMax(6)
                    .setMin(5)
                    .setDefault(5)
                    .setEnable(false);
        }
        return angleGitter;
    }

    @Override
    public boolean getInitFromThin() {
        // This flag, pileUp and isBlending are only read or stored here; their setters do not call
        // notifyBrushChanged.
        return initFromThin;
    }

    @Override
    public void setInitFromThin(boolean initFromThin) {
        this.initFromThin = initFromThin;
    }

    @Override
    public BrushScatter getScatter() {
        // Scatter is enabled with a 30 to 80 range and starts at its maximum of 80.
        if (scatter == null) {
            scatter = (BrushScatter) BrushScatter
                    .build(this)
                    .setMax(80)
                    .setMin(30)
                    .setDefault(80)
                    .setEnable(true);
        }
        return scatter;
    }

    @Override
    public BrushParameter getScatterDistance() {
        // Enabled with a 20 to 60 range and a default of 60; it is cast to BrushScatterDistance
        // but returned as the general BrushParameter.
        if (scatterDistance == null) {
            scatterDistance = (BrushScatterDistance) BrushScatterDistance
                    .build(this)
                    .setMax(60)
                    .setMin(20)
                    .setDefault(60)
                    .setEnable(true);
        }
        return scatterDistance;
    }

    @Override
    public Boolean isPileUp() {
        // Boxed Boolean return for a value that setPileUp stores from a primitive.
        return pileUp;
    }

    @Override
    public void setPileUp(boolean overburden) {
        pileUp = overburden;
    }

    @Override
    public BrushTextureDepth getTextureDepth() {
        // Full 0 to 255 range with a default of 100, built disabled.
        if (textureDepth == null) {
            textureDepth = (BrushTextureDepth) BrushTextureDepth
                    .build(this)
                    .setMax(255)
                    .setMin(0)
                    .setDefault(100)
                    .setEnable(false);
        }
        return textureDepth;
    }

    @Override
    public BrushOpacityFade getOpacityFade() {
        if (opacityFade == null) {
            // Range 0 to 4000 with a default of 3000, built disabled; the labi05 preset uses 60 to
            // 100 for the same parameter.
            opacityFade = (BrushOpacityFade) BrushOpacityFade
                    .build(this)
                    .setMax(4000)
                    .setMin(0)
                    .setDefault(3000)
                    .setEnable(false);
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
