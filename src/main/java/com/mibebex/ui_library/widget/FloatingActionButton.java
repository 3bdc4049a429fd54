/*
 * Paints its own round background in onDraw beneath the ImageButton's icon drawing, with the
 * platform background removed. The constructor prepares a paint whose shadow layer needs the
 * software layer set beside it. setBackgroundColor and setEnabled are overridden to act on that
 * circle and on the view's alpha, and onMeasure asks for 56dp unless the parent dictates
 * otherwise.
 */
package com.mibebex.ui_library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;

import com.mibebex.R;

/**
 * A round action button: a filled circle with a soft shadow and the icon (android:src) in the
 * middle. setBackgroundColor recolours the circle only; a disabled button is drawn faded.
 */
public class FloatingActionButton extends ImageButton {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3dp in pixels, used as the shadow blur and again in onDraw to shrink and raise the circle.
     */
    private final float shadowRadius;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(getResources().getColor(R.color.util_fab_color));
        // The shadow is offset downward by half its radius.
        circlePaint.setShadowLayer(shadowRadius, 0, shadowRadius / 2, 0x55000000);
        setLayerType(LAYER_TYPE_SOFTWARE, circlePaint);
        // The circle is the background; the platform's button frame is not drawn.
        super.setBackground(null);
        setScaleType(ScaleType.CENTER);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Recolours only the paint, so the background stays null and the circle keeps its shadow.
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The alpha fades the whole view, icon included.
        setAlpha(enabled ? 1f : 0.6f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
        // resolveSize keeps 56dp unless the parent gives an exact size or a smaller AT_MOST limit.
        // Example: AT_MOST 40dp yields 40dp.
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example at 56px with a shadow of 3: the radius is 28 - 4.5 = 23.5, leaving room for the
        // blur. The centre is raised 1.5px to balance the shadow's downward offset.
        float radius = Math.min(getWidth(), getHeight()) / 2f - shadowRadius * 1.5f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f - shadowRadius / 2, radius, circlePaint);
        // The circle is drawn first, so the icon from the base class lands on top of it.
        super.onDraw(canvas);
    }
}
