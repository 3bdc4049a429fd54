/*
 * Applies a per-child transform at draw time: setStaticTransformationsEnabled makes Gallery ask
 * getChildStaticTransformation for each child, which maps the child's offset from the middle to a
 * rotation, a scale and an alpha.
 */
package com.mibebex.main.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A cover flow over Gallery: the item in the middle is shown flat and whole; the further an item
 * is from the middle, the more it turns away (about the y axis), shrinks and fades. Items come
 * from a drawing.adapter.CoverFlowAdapter, which wraps each in a FancyCoverFlowItemWrapper and
 * reads the reflection settings from here.
 */
@SuppressWarnings("deprecation")
public class FancyCoverFlow extends Gallery {

    private static final float MAX_ROTATION = 45f;
    private static final float UNSELECTED_SCALE = 0.75f;
    private static final float UNSELECTED_ALPHA = 0.5f;

    private final Camera camera = new Camera();
    private boolean reflectionEnabled = false;
    private float reflectionRatio = 0.4f;
    private int reflectionGap = 20;

    public FancyCoverFlow(Context context) {
        this(context, null);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.galleryStyle);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setStaticTransformationsEnabled(true);
    }

    public boolean isReflectionEnabled() {
        return reflectionEnabled;
    }

    public int getReflectionGap() {
        return reflectionGap;
    }

    public float getReflectionRatio() {
        return reflectionRatio;
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        int center = getWidth() / 2;
        int childCenter = child.getLeft() + child.getWidth() / 2;
        // Full effect one item width away from the middle.
        float distance = Math.max(child.getWidth(), 1);
        // Offset from the middle in child widths, clamped to [-1, 1]; with width 200 and the
        // middle at 540, a child centred at 640 gives 0.5 (alpha 0.75, turned −22.5°, scale
        // 0.875), and one at 740 or further gives 1 (alpha 0.5, −45°, scale 0.75).
        float amount = Math.max(-1f, Math.min(1f, (childCenter - center) / distance));

        t.clear();
        // TYPE_BOTH makes Gallery apply both the alpha and the matrix.
        t.setTransformationType(Transformation.TYPE_BOTH);
        t.setAlpha(1f - Math.abs(amount) * (1f - UNSELECTED_ALPHA));

        Matrix matrix = t.getMatrix();
        // save and restore keep the shared Camera from accumulating rotations across children.
        camera.save();
        camera.rotateY(-amount * MAX_ROTATION);
        camera.getMatrix(matrix);
        camera.restore();

        float scale = 1f - Math.abs(amount) * (1f - UNSELECTED_SCALE);
        // Camera rotates about the origin, so the child's centre is moved to the origin first and
        // back afterwards, turning and scaling the child about its own centre.
        matrix.preTranslate(-child.getWidth() / 2f, -child.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postTranslate(child.getWidth() / 2f, child.getHeight() / 2f);
        return true;
    }
}
