/*
 * Animates without an Animator. startProgress records the start time and invalidates, and each
 * onDraw computes the arc's angle from the elapsed time and posts the next frame. The loop ends
 * when running turns false, either through stopProgress or on detach, because the next draw
 * returns before posting again.
 */
package com.mibebex.ui_library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.mibebex.R;

/**
 * A loading indicator: an arc that turns round while the progress runs (startProgress) and is
 * hidden from the canvas once it is stopped (stopProgress).
 */
public class ProgressView extends View {

    /**
     * One full turn of the arc takes this many milliseconds.
     */
    private static final long TURN_MILLIS = 1000;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean running;
    private long startTime;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
        arcPaint.setColor(getResources().getColor(R.color.util_progress_color));
    }

    public void startProgress() {
        // A repeated start while running keeps the original start time, so the arc doesn't jump.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void stopProgress() {
        running = false;
        // The following draw returns early, which clears the arc and stops the redraw loop.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        // After reattaching, the arc stays hidden until startProgress is called again.
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        // Insetting by the stroke width keeps the round-capped stroke inside the view's square.
        float inset = arcPaint.getStrokeWidth();
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        oval.set(left, top, left + side, top + side);
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // Example: 2250ms elapsed gives 250 % 1000 → 0.25 of a turn, a start angle of 90°. The arc
        // always spans 270°.
        float angle = 360f * (elapsed % TURN_MILLIS) / TURN_MILLIS;
        canvas.drawArc(oval, angle, 270f, false, arcPaint);
        // Schedules the next frame, which keeps the rotation going.
        postInvalidateOnAnimation();
    }
}
