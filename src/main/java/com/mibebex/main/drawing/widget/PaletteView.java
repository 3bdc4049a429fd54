/*
 * Draws a colour picker: a hue ring painted with a sweep gradient around a centred square whose
 * horizontal axis sets saturation and vertical axis sets value. onMeasure derives all geometry,
 * shaders and the starting handle and picker positions, then calls CompleteListener.complete().
 * onDraw paints from the shared fields in a fixed order: square, ring, hue handle, square picker.
 * A touch picks a region on ACTION_DOWN; ACTION_MOVE then moves either the ring handle (hueX/hueY,
 * hueColor) or the square picker (pickerX/pickerY), recomputes selectedColor through squareColorAt
 * and reports it to the ColorChangeListener. setColor runs the reverse path, placing handle and
 * picker from an HSV conversion of a given colour.
 */
package com.mibebex.main.drawing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.DeviceUtil;

public class PaletteView extends View {

    /**
     * Optional; each ACTION_DOWN and ACTION_MOVE reports selectedColor through it, and a null
     * listener is skipped.
     */
    private ColorChangeListener colorChangeListener;

    public void setColorChangerListener(ColorChangeListener colorChanger) {
        this.colorChangeListener = colorChanger;
    }

    /**
     * Invoked without a null check at the end of every onMeasure, so it must be set before the
     * view is first measured.
     */
    private CompleteListener completeListener;

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaletteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public interface ColorChangeListener {
        void selectedColor(int color);
    }

    public interface CompleteListener {
        void complete();
    }

    private Context context;
    /**
     * Stroke width of the ring in pixels (120); it also fixes the handle radius (60) and the
     * picker radius (45 at rest, 90 while dragging in the square).
     */
    private int ringWidth = 40 * 3;
    private int paddingForRing = 60;
    private int outerRadius;
    private int innerRadius;
    private int centerX;
    private int centerY;

    private int gradientWidth;
    private int gradientHeight;

    private Paint ringPaint;
    private SweepGradient hueShader;
    private RectF ringRect;
    private float hueX;
    private float hueY;
    /**
     * Colour of the ring at the handle; it is the square's base fill and the source hue for
     * squareColorAt, so it must be updated before squareColorAt runs.
     */
    private int hueColor = 0xffff0000;
    private Paint handlePaint;

    private Paint indicatorPaint;
    private Paint fillPaint;
    private LinearGradient saturationShader;
    private LinearGradient valueShader;
    private float pickerX;
    private float pickerY;
    private float pickerRadius;
    private int selectedColor;

    /**
     * Stops for the SweepGradient, spread evenly clockwise from the 3 o'clock position; first and
     * last entries are equal so the ring joins without a seam. hueAt interpolates over the same
     * array, so the sampled colour matches what is drawn.
     */
    private int[] hueColors = {0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00};
    /**
     * Region codes returned by regionAt and compared against touchMode during ACTION_MOVE.
     */
    private int squareMode = 0;
    private int ringMode = 1;
    private int noneMode = 2;
    /**
     * Static, so one value is held for every instance; it is set on each ACTION_DOWN and read on
     * the ACTION_MOVE events that follow.
     */
    private static int touchMode;

    private void initView() {
        Logger.d("初始化");
        initPaints();
    }

    private void initPaints() {
        initFillPaint();
        initRingPaint();
        initHandlePaint();
        initIndicatorPaint();
    }

    private void initIndicatorPaint() {
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setShader(null);
        indicatorPaint.setStrokeWidth(2);
        indicatorPaint.setColor(0xFFFFFFFF);
        indicatorPaint.setStyle(Paint.Style.STROKE);
    }

    private void initHandlePaint() {
        handlePaint = new Paint();
        handlePaint.setAntiAlias(true);
        handlePaint.setShader(null);
        handlePaint.setStrokeWidth(2);
        handlePaint.setColor(0xFFFFFFFF);
        handlePaint.setStyle(Paint.Style.STROKE);
    }

    private void initRingPaint() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    private void initFillPaint() {
        fillPaint = new Paint();
        fillPaint.setShader(null);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.RED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For a measured width of 1080: outerRadius = (1080 - 120) / 2 = 480, innerRadius = 360;
        // ringRect then spans 120..960, a path radius of 420, which is the midpoint D used by
        // projectOntoRing and setColor.
        outerRadius = (this.getMeasuredWidth() - paddingForRing * 2) / 2;
        innerRadius = outerRadius - ringWidth;
        centerX = this.getMeasuredWidth() / 2;
        centerY = this.getMeasuredHeight() / 2;

        gradientWidth = DisplayUtils.dpToPx(context, 108.0f);
        gradientHeight = DisplayUtils.dpToPx(context, 108.0f);

        // The stroke is centred on this oval, so the ring covers innerRadius..outerRadius when the
        // view is square.
        ringRect = new RectF(paddingForRing * 2, paddingForRing * 2, this.getMeasuredWidth() - paddingForRing * 2, this.getMeasuredHeight() - paddingForRing * 2);

        hueX = getMeasuredWidth() / 2;
        // Starts the handle at the bottom of the ring's stroke centre; hueAt there gives dx = 0,
        // dy > 0, an angle of a quarter turn.
        hueY = getMeasuredHeight() - paddingForRing - ringWidth / 2;

        // Top-right corner of the square, where squareColorAt gives saturation 1 and value 1, so
        // selectedColor equals hueColor.
        pickerX = centerX + gradientWidth / 2;
        pickerY = centerY - gradientHeight / 2;
        hueColor = hueAt(hueX, hueY);
        selectedColor = hueColor;

        // Shaders use absolute coordinates matching the square: white fading to transparent left
        // to right, and black at the bottom fading to transparent at the top.
        saturationShader = new LinearGradient(centerX - gradientWidth / 2, centerY, centerX + gradientWidth / 2, centerY, new int[]{0xFFFFFFFF, 0x00000000}, null, Shader.TileMode.CLAMP);
        valueShader = new LinearGradient(centerX, centerY + gradientHeight / 2, centerX, centerY - gradientHeight / 2, new int[]{0xFF000000, 0x00000000}, null, Shader.TileMode.CLAMP);

        // Resting picker radius: 120 * 3 / 4 / 2 = 45 in integer maths.
        pickerRadius = ringWidth * 3 / 4 / 2;

        completeListener.complete();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The region is fixed here for the whole gesture; ACTION_MOVE only looks at
                // touchMode, not at where the finger currently is.
                touchMode = regionAt(event.getX(), event.getY());

                if (isInRing(event.getX(), event.getY())) {
                    float[] ringpoint = projectOntoRing(event.getX(), event.getY());
                    // hueColor must change first because squareColorAt reads it; the old picker is
                    // clamped so a position left on the square's edge by onMeasure or setColor is
                    // pulled one pixel inside.
                    hueColor = hueAt(ringpoint[0], ringpoint[1]);
                    float[] pickerPoint = clampToSquare(pickerX, pickerY);
                    pickerX = pickerPoint[0];
                    pickerY = pickerPoint[1];
                    selectedColor = squareColorAt(pickerX, pickerY);
                    hueX = ringpoint[0];
                    hueY = ringpoint[1];
                    invalidate();
                } else if (isInSquare(event.getX(), event.getY())) {
                    float[] pickerPoint = clampToSquare(event.getX(), event.getY());
                    pickerX = pickerPoint[0];
                    pickerY = pickerPoint[1];
                    selectedColor = squareColorAt(pickerX, pickerY);
                    // Enlarges the picker to 90 while the square is being dragged; ACTION_UP
                    // restores 45.
                    pickerRadius = ringWidth * 3 / 4;
                    invalidate();
                }

                if (colorChangeListener != null) {
                    colorChangeListener.selectedColor(selectedColor);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == ringMode) {
                    float[] ringpoint = projectOntoRing(event.getX(), event.getY());
                    hueColor = hueAt(ringpoint[0], ringpoint[1]);
                    // The picker stays put; only the hue under it changes, so selectedColor is
                    // recomputed from the new hueColor.
                    selectedColor = squareColorAt(pickerX, pickerY);
                    hueX = ringpoint[0];
                    hueY = ringpoint[1];
                    invalidate();
                } else if (touchMode == squareMode) {
                    float[] pickerPoint = clampToSquare(event.getX(), event.getY());
                    pickerX = pickerPoint[0];
                    pickerY = pickerPoint[1];
                    selectedColor = squareColorAt(pickerX, pickerY);
                    pickerRadius = ringWidth * 3 / 4;
                    invalidate();
                }

                if (colorChangeListener != null) {
                    colorChangeListener.selectedColor(selectedColor);
                }
                break;
            case MotionEvent.ACTION_UP:
                pickerRadius = ringWidth * 3 / 4 / 2;
                invalidate();
                break;
        }

        // Returning true keeps this view receiving the MOVE and UP events of the gesture.
        return true;
    }

    private int regionAt(float x, float y) {
        int R1 = outerRadius;
        int R2 = outerRadius;
        int r = innerRadius;
        double a = Math.PI * r * r;
        // Both sides carry a factor of pi, so this compares the squared distance with innerRadius
        // squared; any point beyond the inner circle, even past the outer edge, counts as ring.
        double dis2 = ((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY)) * Math.PI;
        if (dis2 > a) {
            return ringMode;
        }
        if ((x > centerX - gradientWidth / 2 && x < centerX + gradientWidth / 2) && (y > centerY - gradientHeight / 2 && y < centerY + gradientHeight / 2)) {
            return squareMode;
        }
        return noneMode;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Order sets the layering: the handle is drawn over the ring and the picker last, on top
        // of everything.
        drawSquare(canvas);
        drawRing(canvas);
        drawHandle(canvas);
        drawIndicator(canvas);
    }

    /**
     * Draws four concentric circles around the picker: a 1dp white halo 3dp outside, a 5dp ring in
     * selectedColor, a 1dp white circle 2dp inside, and a 2dp white dot.
     */
    private void drawIndicator(Canvas canvas) {//中间的选择器

        indicatorPaint.setColor(0xFFFFFFFF);
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1f));
        float haloRadius = pickerRadius + DisplayUtils.dpToPx(context, 3f);
        canvas.drawCircle(pickerX, pickerY, haloRadius, indicatorPaint);

        indicatorPaint.setColor(selectedColor);
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 5f));
        RectF rectF = new RectF(pickerX - pickerRadius, pickerY - pickerRadius, pickerX + pickerRadius, pickerY + pickerRadius);
        // A 0..360 arc with useCenter false is a full stroked circle.
        canvas.drawArc(rectF, 0, 360, false, indicatorPaint);

        indicatorPaint.setColor(0xFFFFFFFF);//白色内圆
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1f));
        float blackRadius = pickerRadius - DisplayUtils.dpToPx(context, 2f);
        canvas.drawCircle(pickerX, pickerY, blackRadius, indicatorPaint);

        indicatorPaint.setColor(0xFFFFFFFF);//中心小圆
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1f));
        float smallCircleRadius = DisplayUtils.dpToPx(context, 2f);
        canvas.drawCircle(pickerX, pickerY, smallCircleRadius, indicatorPaint);
    }

    private void drawHandle(Canvas canvas) {
        handlePaint.setColor(0xFFFFFFFF);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(DisplayUtils.dpToPx(context, 2f));
        // The fill below uses the same radius, so it covers the inner half of this white stroke
        // and leaves its outer half as an outline.
        canvas.drawCircle(hueX, hueY, ringWidth / 2, handlePaint);
        handlePaint.setColor(hueColor);
        handlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(hueX, hueY, ringWidth / 2, handlePaint);
    }

    private void drawRing(Canvas canvas) {
        hueShader = new SweepGradient(centerX, centerY, hueColors, null);
        ringPaint.setShader(hueShader);
        canvas.drawArc(ringRect, 0, 360, false, ringPaint);
    }

    /**
     * Paints three layers over the same rectangle: solid hueColor, then the saturation shader,
     * then the value shader, so darkening is applied last over the whitened colour.
     */
    private void drawSquare(Canvas canvas) {
        fillPaint.setShader(null);
        fillPaint.setColor(hueColor);
        canvas.drawRect(centerX - gradientWidth / 2, centerY - gradientHeight / 2, centerX + gradientHeight / 2, centerY + gradientHeight / 2, fillPaint);

        fillPaint.setShader(saturationShader);
        canvas.drawRect(centerX - gradientWidth / 2, centerY - gradientHeight / 2, centerX + gradientHeight / 2, centerY + gradientHeight / 2, fillPaint);

        fillPaint.setShader(valueShader);
        canvas.drawRect(centerX - gradientWidth / 2, centerY - gradientHeight / 2, centerX + gradientHeight / 2, centerY + gradientHeight / 2, fillPaint);

    }

    private int squareColorAt(float x, float y) {
        int left = centerX - gradientWidth / 2;
        int bottom = centerY + gradientHeight / 2;
        // Example with a 300 px square: a picker 150 px from the left and 75 px above the bottom
        // gives sat = 0.5 and val = 0.25.
        float sat = (x - left) / gradientWidth;
        float val = (bottom - y) / gradientHeight;
        // Takes element 0 of rgbToHsv's result as the hue and replaces the other two components
        // with the picker's position.
        float[] hsv = DeviceUtil.rgbToHsv((hueColor & 0xFF0000) >> 16, (hueColor & 0xFF00) >> 8, hueColor & 0xFF);

        int[] rgb = DeviceUtil.hsvToRgb(hsv[0], sat, val);
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    private int hueAt(float x, float y) {

        float dx = x - getMeasuredWidth() / 2;
        float dy = y - getMeasuredHeight() / 2;

        // atan2 in screen coordinates (y down) measures clockwise from 3 o'clock, the same origin
        // and direction as the SweepGradient.
        float angRad = (float) Math.atan2(dy, dx);
        float hue = (float) (angRad / (2 * Math.PI));
        if (hue < 0) {
            hue += 1;
        }

        if (hue <= 0) return hueColors[0];
        // Guards the i + 1 index below when hue rounds to exactly 1.
        if (hue >= 1) return hueColors[hueColors.length - 1];

        // Example: a quarter turn gives hue 0.25, p = 0.25 * 6 = 1.5, so i = 1 and each channel
        // lies halfway between hueColors[1] and hueColors[2].
        float p = hue * (hueColors.length - 1);
        int i = (int) p;
        p -= i;

        int c0 = hueColors[i];
        int c1 = hueColors[i + 1];
        int a = lerpChannel(Color.alpha(c0), Color.alpha(c1), p);
        int r = lerpChannel(Color.red(c0), Color.red(c1), p);
        int g = lerpChannel(Color.green(c0), Color.green(c1), p);
        int b = lerpChannel(Color.blue(c0), Color.blue(c1), p);
        return Color.argb(a, r, g, b);
    }

    private int lerpChannel(int a, int b, float t) {
        // Rounds the step, e.g. a = 255, b = 0, t = 0.5 gives 255 + round(-127.5) = 255 - 127 =
        // 128.
        return a + Math.round(t * (b - a));
    }

    private boolean isInRing(float x, float y) {
        int R1 = outerRadius, R2 = outerRadius;
        int r = innerRadius;
        double a = Math.PI * r * r;
        double dis2 = ((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY)) * Math.PI;
        // Same test as the ring check in regionAt: outside the inner circle.
        return dis2 > a;
    }

    private boolean isInSquare(float x, float y) {
        // Strict comparisons, so points exactly on the square's border are outside.
        return (x > centerX - gradientWidth / 2 && x < centerX + gradientWidth / 2) && (y > centerY - gradientHeight / 2 && y < centerY + gradientHeight / 2);
    }

    public void setColor(int color) {
        // Reads geometry from onMeasure, so it needs a measure pass first; the CompleteListener
        // callback at the end of onMeasure is the first point where that geometry is set.
        float[] hsv = DeviceUtil.rgbToHsv((color & 0xFF0000) >> 16, (color & 0xFF00) >> 8, color & 0xFF);
        int D = ((outerRadius - innerRadius) / 2 + innerRadius);
        // Adds 240 degrees so the handle lines up with where hueAt samples the sweep: an input of
        // 0 lands at 240 degrees, two thirds of a turn, which is p = 4 in hueAt, exactly
        // hueColors[4].
        float[] p = polarToPoint((hsv[0] + 240) % 360, D, centerX, centerY);

        hueX = p[0];
        hueY = p[1];
        // A NaN position comes from the HSV conversion and is handled separately: the handle goes
        // to the top of the ring, and the picker goes to the top-left corner for white or the
        // left edge at its value otherwise.
        if ((hueX + "").equals("NaN")) {
            //坐标为 NaN 时使用默认位置
            hueX = centerX;
            // Concatenating a float yields the text "NaN" only for NaN, so the branch above is a
            // NaN test; D is the ring's stroke-centre radius.
            hueY = centerY - D;
            hueColor = color;
            // Forces the hue to 30 so the square's base fill below is built from hsvToRgb(30, 1,
            // 1).
            hsv[0] = 30;
            int left = centerX - gradientWidth / 2;
            int bottom = centerY + gradientHeight / 2;
            // For white the picker goes to the square's top edge (value 1) at saturation 0.
            if (color == Color.WHITE) {
                pickerX = left;
                pickerY = bottom - gradientHeight;
            } else {
                pickerX = left;
                pickerY = bottom - 1f * gradientHeight * hsv[2];
            }

            hueColor = Color.rgb(DeviceUtil.hsvToRgb(1f * hsv[0], 1f, 1f)[0], DeviceUtil.hsvToRgb(1f * hsv[0], 1f, 1f)[1], DeviceUtil.hsvToRgb(1f * hsv[0], 1f, 1f)[2]);
            selectedColor = color;
            invalidate();
            return;
        }
        int left = centerX - gradientWidth / 2;
        int bottom = centerY + gradientHeight / 2;


        // Example with a 300 px square and saturation 0.5, value 1: pickerX = left + 150, pickerY
        // = bottom - 300, the top edge; no clamping is applied here.
        pickerX = left + 1f * gradientWidth * hsv[1];
        pickerY = bottom - 1f * gradientHeight * hsv[2];


        hueColor = Color.rgb(DeviceUtil.hsvToRgb(1f * hsv[0], 1f, 1f)[0], DeviceUtil.hsvToRgb(1f * hsv[0], 1f, 1f)[1], DeviceUtil.hsvToRgb(1f * hsv[0], 1f, 1f)[2]);
        // The caller's colour is kept as is rather than being recomputed through squareColorAt.
        selectedColor = color;
        invalidate();
    }

    //功能函数
    private float[] projectOntoRing(float x, float y) {
        float[] ringPoint = new float[2];
        float dx = x - centerX;
        float dy = y - centerY;
        // Angle in degrees clockwise from 12 o'clock; the four branches fold atan's -90..90 range
        // into 0..360 for points with nonzero dx and dy, e.g. dx = 1, dy = -1 gives 45, and dx =
        // -1, dy = -1 gives 315.
        double angle = Math.atan(dx / dy) * 180.0 / Math.PI;//反正切
        if (dx > 0 && dy < 0) {
            angle = -angle;
        }
        if (dx > 0 && dy > 0) {
            angle = 180 - angle;
        }
        if (dx < 0 && dy > 0) {
            angle = 180 - angle;
        }
        if (dx < 0 && dy < 0) {
            angle = 360 - angle;
        }

        // Subtracting 90 turns the clockwise-from-top angle into the clockwise-from-3-o'clock
        // angle that cos and sin expect in screen coordinates.
        double angle2 = (angle - 90) * Math.PI / 180.0;
        // Midpoint between inner and outer radius, so the handle rides on the centre of the ring
        // stroke whatever the distance of the touch.
        float D = ((outerRadius - innerRadius) / 2 + innerRadius);
        ringPoint[0] = (float) (centerX + D * Math.cos(angle2));
        ringPoint[1] = (float) (centerY + D * Math.sin(angle2));

        return ringPoint;
    }

    private float[] clampToSquare(float proposedX, float proposedY) {
        float[] pickerPoint = new float[2];
        int left = centerX - gradientWidth / 2;
        // Right and top are pulled in by one pixel, so a clamped picker never gives saturation or
        // value of exactly 1 from the right or top edge.
        int right = centerX + gradientWidth / 2 - 1;
        int top = centerY - gradientHeight / 2 + 1;
        int bottom = centerY + gradientHeight / 2;
        float clampedY, clampedX;
        if (proposedY > bottom) clampedY = bottom;
        else if (proposedY < top) clampedY = top;
        else clampedY = proposedY;
        if (proposedX > right) clampedX = right;
        else if (proposedX < left) clampedX = left;
        else clampedX = proposedX;
        pickerPoint[0] = clampedX;
        pickerPoint[1] = clampedY;
        return pickerPoint;
    }

    private float[] polarToPoint(double angDeg, float radius, float cX, float cY) {
        float[] polarPoint = new float[2];
        // Degrees are converted to radians; with y pointing down, increasing angles run clockwise
        // from 3 o'clock.
        double angle2 = angDeg * Math.PI / 180.0;
        polarPoint[0] = (float) (cX + radius * Math.cos(angle2));
        polarPoint[1] = (float) (cY + radius * Math.sin(angle2));
        return polarPoint;
    }
}
