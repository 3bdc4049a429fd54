/*
 * An eyedropper overlay that samples a colour from a bitmap under the user's finger. Each down or
 * move is clamped to the rectangle given to setBounds, shifted from view to screen Y, sampled from
 * the bitmap given to setBitmap, and stored as the current position and colour. onDraw then draws
 * a ring in that colour with a black outline and crosshair at the position. On finger up the last
 * sampled colour goes to the listener. A bitmap must be set before the first touch and a listener
 * before the first up, since both are used without null checks.
 */
package com.mibebex.main.drawing.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.DisplayUtils;

@SuppressWarnings("deprecation")
public class AbsorbView extends View {

    private Context context;
    private Paint paint;
    /* 中心点 的 X,Y */
    private int centerX, centerY;

    /* 当前的 吸管 X,Y */
    private float currentX, currentY;

    /* 十字线 到 中心 的 间隔 */
    private int lineGap=8;
    /**
     * Clamp rectangle in view coordinates; all four stay 0 until setBounds, so clampToBounds would
     * then pull any positive x to -0.1.
     */
    private float boundLeft;
    private float boundTop;
    private float boundWidth;
    private float boundHeight;
    private Bitmap bitmap;
    /**
     * Last sampled ARGB colour, shared by the ring drawing and the up callback; 0 (fully
     * transparent) before the first touch.
     */
    private int color;
    /**
     * Ring radius in px, set to 48dp in onMeasure; the crosshair segments also start at this
     * distance from the centre.
     */
    private float radius;
    private ColorAbsorbListener colorAbsorbListener;

    public void setColorAbsorbListener(ColorAbsorbListener colorAbsorbListener) {
        this.colorAbsorbListener = colorAbsorbListener;
    }

    public interface ColorAbsorbListener {
        void absorbColor(int color);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public AbsorbView(Context context) {
        this(context, null);
    }

    public AbsorbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsorbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {

        Logger.d((Object) "初始化");
        initPaint();
    }

    private void initPaint() {
        createPaint();
    }

    private void createPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(null);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        // Every measure pass puts the ring back in the middle of the view, so a relayout drops the
        // last touch position.
        currentX = centerX;
        currentY = centerY;
        radius= DisplayUtils.dpToPx(context, 48);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:

                // On down, as on move, the view Y is clamped and shifted by the view-to-screen
                // offset, so both paths sample the bitmap in screen coordinates while the ring
                // is drawn at the view coordinate.
                float[] point = clampToBounds(event.getX(), event.getY());
                color = pixelColorAt(point[0], point[1] - (event.getY() - event.getRawY()));
                currentX = point[0];
                currentY = point[1];
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                /* 视图坐标 与 屏幕坐标 的 纵向偏移 */
                float offsetY = event.getY() - event.getRawY();

                float[] coord = clampToBounds(event.getX(), event.getY());
                color = pixelColorAt(coord[0], coord[1]-offsetY);
                currentX = coord[0];
                currentY = coord[1];
                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                // Reports only the colour from the last down or move; the up position itself is
                // not sampled.
                colorAbsorbListener.absorbColor(color);
                break;
        }

        // Returning true for every action keeps the move and up events of the gesture coming to
        // this view.
        return true;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawCrosshair(canvas);
    }

    private void drawCrosshair(Canvas canvas) {

        // An 8dp stroked arc in the sampled colour forms the ring, then a 1dp black circle 4dp
        // outside it frames it.
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(context, 8));
        canvas.drawArc(new RectF(currentX - radius, currentY - radius, currentX + radius, currentY + radius), 0, 360, false, paint);

        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));
        float newRadius=radius+DisplayUtils.dpToPx(context, 4);
        canvas.drawCircle(currentX, currentY, newRadius, paint);

        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));
        // Four segments run from the ring inward and stop lineGap px short of the centre, leaving
        // the sampled point uncovered.
        canvas.drawLine(currentX - radius, currentY, currentX - lineGap, currentY, paint);
        canvas.drawLine(currentX, currentY - radius, currentX, currentY - lineGap, paint);

        canvas.drawLine(currentX + radius, currentY, currentX + lineGap, currentY, paint);
        canvas.drawLine(currentX, currentY + radius, currentX, currentY + lineGap, paint);
    }

    /**
     * 根据 x,y 获取图片上的颜色, 超出图片范围时返回白色
     */
    private int pixelColorAt(float x, float y) {
        Bitmap bitmap = this.bitmap;

        // Coordinates are truncated to whole pixels, e.g. x 10.9 reads column 10; anything outside
        // the bitmap yields white.
        if (x >= 0 && y >= 0 && x < bitmap.getWidth() && y < bitmap.getHeight()) {
            int pixel = bitmap.getPixel((int) x, (int) y);
            int alpha = Color.alpha(pixel);
            int red = Color.red(pixel);
            int green = Color.green(pixel);
            int blue = Color.blue(pixel);
            setDrawingCacheEnabled(true);

            return Color.argb(alpha, red, green, blue);
        } else {
            return Color.WHITE;
        }
    }

    public void setBounds(float left, float top, float width, float height) {
        boundLeft = left;
        boundTop = top;
        boundWidth = width;
        boundHeight = height;

    }

    /* 把坐标限制在设置的范围内 */
    public float[] clampToBounds(float x, float y) {
        // Each axis is clamped on its own, and a point past an edge lands 0.1px inside it, e.g.
        // left 0 and width 100 turn x 150 into 99.9.
        float[] result = {x, y};

        if (x < boundLeft) result[0] = boundLeft + 0.1f;

        if (x > boundLeft + boundWidth) result[0] = boundLeft + boundWidth - 0.1f;

        if (y < boundTop) result[1] = boundTop + 0.1f;

        if (y > boundTop + boundHeight) result[1] = boundTop + boundHeight - 0.1f;

        return result;
    }

}
