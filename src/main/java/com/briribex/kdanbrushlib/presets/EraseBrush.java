/*
 * Defines the eraser preset: a KdanBrush bound to a DrawView whose color, brush image and tunable
 * parameters are created lazily, each with eraser-specific ranges and defaults. Every parameter is
 * built with this brush passed to build, and the brush implements the parameter-change listener.
 * onChanged relays each parameter edit to notifyBrushChanged, and the parameter setters raise that
 * same notification when a whole object is replaced. A parameter field stays null until its getter
 * or setter first runs, so other code should read it through the getter. Opacity is the one
 * parameter locked to a single value, because its bounds coincide.
 */
package com.briribex.kdanbrushlib.presets;

import android.graphics.Color;

import com.briribex.kdanbrushlib.BrushResources;
import com.briribex.kdanbrushlib.model.BrushType;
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

public class EraseBrush extends KdanBrush implements BrushParameter.OnBrushParameterChangedListener {

    /**
     * Class-wide opacity bounds, read only when getOpacity first builds the parameter, so changing
     * them later leaves an already-built opacity untouched. Both bounds are 255, which leaves the
     * control with a single value.
     */
    private static int opacityMax = 255;
    private static int opacityMin = 255;
    private static int opacityDefault = 255;

    /**
     * Radius range 1 to 120 with a starting value of 50; because the bounds differ, getRadius
     * builds the radius enabled.
     */
    private static int radiusMax = 120;
    private static int radiusMin = 1;
    private static int radiusDefault = 50;

    public EraseBrush(DrawView drawView) {
        super(drawView);
    }

    @Override
    public int getType() {
        // Fixed ERASER constant, independent of any instance state.
        return BrushType.ERASER;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getColor() {
        // Zero doubles as "no color chosen yet": the first read replaces it with white and stores
        // it, so a later setColor(0) also reads back as white.
        if (color == 0) {
            color = Color.WHITE;
        }
        return color;
    }

    @Override
    public BrushRoundness getRoundness() {
        if (roundness == null) {
            // Built once per instance with full roundness (default 100 in 0..100) and left
            // enabled; later calls return the same cached object, so edits made through it
            // persist.
            roundness = (BrushRoundness) BrushRoundness.build(this).setMax(100).setMin(0).setDefault(100).setEnable(true);
        }
        return roundness;
    }

    @Override
    public void setRoundness(BrushRoundness parameter) {
        this.roundness = parameter;
        // Replacing the whole parameter object does not pass through onChanged, so the
        // notification has to be raised here explicitly.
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
            // Flip acts as a 0/1 toggle that starts unflipped; flipY below uses the same setup.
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
            // With opacityMax and opacityMin both 255, the enable argument evaluates to false, so
            // the eraser works at full opacity 255 and exposes no adjustable opacity.
            opacity = (BrushOpacity) BrushOpacity.build(this).setMax(opacityMax).setMin(opacityMin).setDefault(opacityDefault)
                .setEnable(opacityMax != opacityMin);
        }
        return opacity;
    }

    @Override
    public BrushRadius getRadius() {
        if (radius == null) {
            // 120 != 1 makes the enable argument true, so the radius stays adjustable.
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
            // Speed sensitivity gets a 0..100 range with 50 as default but is switched off right
            // after building.
            speedSencitive = (BrushSpeedSensitive) BrushSpeedSensitive.build(this).setMax(100).setMin(0).setDefault(50);
            speedSencitive.setEnable(false);
        }
        return speedSencitive;
    }

    @Override
    public int getBrushRes() {
        if (brushRes == 0) {
            // Falls back to the eraser drawable when no brush image was set; as with color, zero
            // means unset.
            brushRes = BrushResources.BrushDrawables.eraseimage;
        }
        return brushRes;
    }

    @Override
    public void setBrushRes(int brushRes) {
        this.brushRes = brushRes;
        // A new brush image notifies at once, unlike the plain flag setters further down.
        notifyBrushChanged();
    }

    @Override
    public int getBrushMask() {
        // No mask: the inherited UNAVAILABLE_IMAGE value is returned instead of a stored field.
        return UNAVAILABLE_IMAGE;
    }

    @Override
    public void setBrushMask(int brushMask) {
    }

    @Override
    public BrushSizeGitter getSizeGitter() {
        if (sizeGitter == null) {
            // Size jitter, size fade, angle jitter, scatter, scatter distance, texture depth and
            // opacity fade are all built disabled for the eraser; only their ranges and defaults
            // differ.
            sizeGitter = (BrushSizeGitter) BrushSizeGitter.build(this).setMax(100).setMin(0).setEnable(false);
            sizeGitter.setEnable(false);
        }
        return sizeGitter;
    }

    @Override
    public BrushSizeFade getSizeFade() {
        if (sizeFade == null) {
            sizeFade = (BrushSizeFade) BrushSizeFade.build(this).setMax(100).setMin(0).setDefault(60).setEnable(false);
            sizeFade.setEnable(false);
        }
        return sizeFade;
    }

    @Override
    public BrushAngleGitter getAngleGitter() {
        if (angleGitter == null) {
            angleGitter = (BrushAngleGitter) BrushAngleGitter.build(this).setMax(100).setMin(0).setDefault(10).setEnable(false);
            angleGitter.setEnable(false);
        }
        return angleGitter;
    }

    @Override
    public boolean getInitFromThin() {
        return initFromThin;
    }

    @Override
    public void setInitFromThin(boolean initFromThin) {
        // Plain field write that raises no brush-changed notification.
        this.initFromThin = initFromThin;
    }

    @Override
    public BrushScatter getScatter() {
        if (scatter == null) {
            scatter = (BrushScatter) BrushScatter.build(this).setMax(100).setMin(0).setDefault(10).setEnable(false);
            scatter.setEnable(false);
        }
        return scatter;
    }

    @Override
    public BrushParameter getScatterDistance() {
        if (scatterDistance == null) {
            scatterDistance = (BrushScatterDistance) BrushScatterDistance.build(this).setMax(100).setMin(1).setDefault(1).setEnable(false);
            scatterDistance.setEnable(false);
        }
        return scatterDistance;
    }

    @Override
    public Boolean isPileUp() {
        return pileUp;
    }

    @Override
    public void setPileUp(boolean isPileUp) {
        // Also a silent write, like setInitFromThin and the boolean isBlendingColor overload.
        pileUp = isPileUp;
    }

    @Override
    public BrushTextureDepth getTextureDepth() {
        if (textureDepth == null) {
            // Texture depth spans 0..255 with default 100.
            textureDepth = (BrushTextureDepth) BrushTextureDepth.build(this).setMax(255).setMin(0).setDefault(100).setEnable(false);
            textureDepth.setEnable(false);
        }
        return textureDepth;
    }

    @Override
    public BrushOpacityFade getOpacityFade() {
        if (opacityFade == null) {
            // Opacity fade spans 0..1000 and starts at the top of that range, 1000.
            opacityFade = (BrushOpacityFade) BrushOpacityFade.build(this).setMax(1000).setMin(0).setDefault(1000).setEnable(false);
            opacityFade.setEnable(false);
        }
        return opacityFade;
    }

    @Override
    public Boolean isBlendingColor() {
        // This overload reads the blending flag; the one taking a boolean writes it.
        return isBlending;
    }

    @Override
    public void isBlendingColor(boolean enable) {
        this.isBlending = enable;
    }

    @Override
    public void onChanged(BrushParameter parameter) {
        // Runs for edits to any parameter built with this brush as its listener; every edit leads
        // to the same notification, whichever parameter changed.
        notifyBrushChanged();

    }
}
