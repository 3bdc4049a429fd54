/*
 * Shows a circle filling its padded content area, red normally and white while pressed. onLayout
 * records the content rectangle inside the padding. setPressed stores the pressed flag and
 * redraws. onDraw skips drawing until layout has produced a non-zero area. Every constructor
 * installs a ValvirioJotCircleClickListener built with this view.
 */
package com.briribex.kdanbrushlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ValvirioJotCircleView extends View {
    private Paint paint = new Paint();
    private boolean pressed = false;
    private int contentLeft;
    private int contentTop;
    private int contentWidth;
    private int contentHeight;
    final void onTap(){

    }
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Kept in a field so drawDot can pick the colour on each redraw.
        this.pressed = pressed;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        contentLeft = getPaddingLeft();
        contentTop = getPaddingTop();
        // Content size excludes padding: a width of 100 with 10 padding on each side gives 80.
        contentWidth = right - left - getPaddingLeft() - getPaddingRight();
        contentHeight = bottom - top - getPaddingBottom() - getPaddingTop();
    }

    public ValvirioJotCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ValvirioJotCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOnClickListener(new ValvirioJotCircleClickListener(this));
    }

    public ValvirioJotCircleView(Context context) {
        super(context);
        initView();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both sizes stay 0 until the first layout, so nothing is drawn before then.
        if (contentWidth == 0 || contentHeight == 0) {
            return;
        }
        drawDot(canvas);
    }
    private void drawDot(Canvas canvas) {
        int center_x = contentLeft + contentWidth / 2;
        int center_y = contentTop + contentHeight / 2;

        // The smaller side is the diameter: 80x60 content gives radius 30, so the circle touches
        // the top and bottom and stays centred horizontally.
        int radius = Math.min(contentWidth, contentHeight);
        if (pressed) {
            paint.setColor(Color.WHITE);
        } else {
            paint.setColor(Color.RED);
        }
        canvas.drawCircle(center_x, center_y, radius / 2, paint);
    }
}
