/*
 * Wraps a single cover view and leaves room beneath it for a mirrored copy. The setters only
 * request a new layout. onMeasure adds reflectionHeight to the child's height, onLayout pins the
 * child to the top-left, and dispatchDraw paints the reflection into the leftover strip after the
 * child has drawn itself. The three reflection fields feed both measuring and drawing, so a change
 * has to go through a setter to trigger a new layout. Only the first child is measured, placed and
 * mirrored.
 */
package com.mibebex.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds one cover of a FancyCoverFlow. With the reflection on, it is taller by gap + ratio of the
 * cover's height and draws the cover mirrored there, fading out downwards.
 */
public class FancyCoverFlowItemWrapper extends ViewGroup {

    private boolean reflectionEnabled = false;
    private float reflectionRatio;
    private int reflectionGap;
    /**
     * Used only for the gradient pass. DST_IN keeps the pixels already in the layer and scales
     * them by the gradient's alpha, which makes the mirror fade.
     */
    private final Paint fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FancyCoverFlowItemWrapper(Context context) {
        super(context);
        setWillNotDraw(false);
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setReflectionEnabled(boolean reflectionEnabled) {
        if (this.reflectionEnabled != reflectionEnabled) {
            this.reflectionEnabled = reflectionEnabled;
            requestLayout();
        }
    }

    public void setReflectionRatio(float reflectionRatio) {
        if (this.reflectionRatio != reflectionRatio) {
            this.reflectionRatio = reflectionRatio;
            requestLayout();
        }
    }

    public void setReflectionGap(int reflectionGap) {
        if (this.reflectionGap != reflectionGap) {
            this.reflectionGap = reflectionGap;
            requestLayout();
        }
    }

    private int reflectionHeight(int childHeight) {
        // Example: a child 300 high with ratio 0.4 and gap 8 gives (int) 120.0 + 8 = 128, so the
        // wrapper measures 428. The fraction is truncated before the gap is added, and a disabled
        // reflection adds nothing.
        return reflectionEnabled ? (int) (childHeight * reflectionRatio) + reflectionGap : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight() + reflectionHeight(child.getMeasuredHeight());
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // The child keeps its measured size at the top, so the strip below it stays empty for
            // dispatchDraw to fill.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!reflectionEnabled || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        int childHeight = child.getHeight();
        int top = childHeight + reflectionGap;
        int bottom = getHeight();
        // A ratio of 0 makes bottom equal top, so nothing is drawn. This also covers a wrapper
        // laid out shorter than its child plus the gap.
        if (bottom <= top) {
            return;
        }
        // The offscreen layer is bounded to the strip, so the DST_IN pass below multiplies only
        // the mirrored pixels drawn into it, not what lies behind the view.
        int layer = canvas.saveLayer(0, top, getWidth(), bottom, null);
        canvas.save();
        canvas.clipRect(0, top, getWidth(), bottom);
        // Mirror about the line in the middle of the gap.
        canvas.translate(0, 2f * childHeight + reflectionGap);
        // With a child 100 high and a gap of 10, child row 100 lands at 110 and row 0 at 210. The
        // clip then keeps only the part down to the wrapper's bottom.
        canvas.scale(1f, -1f);
        child.draw(canvas);
        canvas.restore();
        // Built on each draw from the current top and bottom, so the fade always spans exactly the
        // visible strip.
        fadePaint.setShader(new LinearGradient(0, top, 0, bottom, 0x70FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawRect(0, top, getWidth(), bottom, fadePaint);
        canvas.restoreToCount(layer);
    }
}
