/*
 * Draws a preview stroke: one sine-shaped wave across the view's full width, drawn with the
 * current brush colour, alpha and width. Those three values are static, so all instances share
 * them, and the static getters return whatever any instance set last. The path is built once, on
 * the first draw with a non-zero width, and then reused. Each draw applies the static values to
 * the paint again, so a setter's change shows once the view redraws.
 */
package com.mibebex.main.drawing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLineView extends View {

    private Paint paint;
    private Path path;
    private static int brushColor = 0xff000000;
    private static int brushAlpha = 255;
    private static float brushWidth = 20;
    //波形振幅
    private float waveRatio = 1f / 6f;

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(brushColor);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(brushWidth);
        paint.setAlpha(brushAlpha);
    }

    public void setThickness(float width) {
        brushWidth = width;
        invalidate();
    }

    public void setColor(int color) {
        brushColor = color;
        invalidate();
    }

    /**
     * This overload takes an int from 0 to 255 and changes only the stroke's paint alpha, not the
     * view's own alpha, which View.setAlpha(float) controls.
     */
    public void setAlpha(int alpha) {
        brushAlpha = alpha;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int width = getWidth();
        // Before layout the width is 0, so nothing is drawn and the path is not built yet.
        if (width > 0) {
            // The path is kept once it is built, so later size changes do not rebuild it.
            if (path == null) {
                width = getWidth();
                int height = getHeight();

                path = new Path();
                path.moveTo(0, height / 2f);

                // x is the width times the angle over 360, in integer arithmetic, and y is the
                // sine of that angle scaled by the amplitude. For a 360 by 120 view, the 90° point
                // is (90, 60 - 20) = (90, 40). Screen y grows downward, so the first half of the
                // wave arches above the centre line and the second half below it.
                path.lineTo(width * 30 / 360, height / 2 - height * waveRatio * 0.5f);
                path.lineTo(width * 45 / 360, height / 2 - height * waveRatio * 0.707f);
                path.lineTo(width * 60 / 360, height / 2 - height * waveRatio * 0.866f);
                path.lineTo(width * 90 / 360, height / 2 - height * waveRatio * 1.000f);
                path.lineTo(width * 120 / 360, height / 2 - height * waveRatio * 0.866f);
                path.lineTo(width * 135 / 360, height / 2 - height * waveRatio * 0.707f);
                path.lineTo(width * 150 / 360, height / 2 - height * waveRatio * 0.5f);
                path.lineTo(width * 180 / 360, height / 2 - height * waveRatio * 0.0f);
                path.lineTo(width * 210 / 360, height / 2 + height * waveRatio * 0.5f);
                path.lineTo(width * 225 / 360, height / 2 + height * waveRatio * 0.707f);
                path.lineTo(width * 240 / 360, height / 2 + height * waveRatio * 0.866f);
                path.lineTo(width * 270 / 360, height / 2 + height * waveRatio * 1.000f);
                path.lineTo(width * 300 / 360, height / 2 + height * waveRatio * 0.866f);
                path.lineTo(width * 315 / 360, height / 2 + height * waveRatio * 0.707f);
                path.lineTo(width * 330 / 360, height / 2 + height * waveRatio * 0.5f);
                path.lineTo(width * 360 / 360, height / 2 + height * waveRatio * 0.0f);
            }

            // The paint is reset from the static fields on every draw, because the constructor's
            // values may be stale.
            paint.setColor(brushColor);
            paint.setStrokeWidth(brushWidth);
            paint.setAlpha(brushAlpha);
            canvas.drawPath(path, paint);
        }

    }

    public static int getBrushColor() {
        return brushColor;
    }

    public static int getBrushAlpha() {
        return brushAlpha;
    }

    public static float getBrushWidth() {
        return brushWidth;
    }
}
