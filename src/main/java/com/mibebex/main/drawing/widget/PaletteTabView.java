/*
 * A colour picker with a hue ring around a saturation/value square, drawn with a hue thumb on the
 * ring and a picker circle in the square. onMeasure lays out both areas, builds the square's
 * gradients, places the thumbs, and then calls the complete listener, so that listener must be set
 * before layout. ACTION_DOWN records in touchZone whether the gesture began on the ring or the
 * square, and ACTION_MOVE keeps updating only that zone. A ring touch is projected onto the ring's
 * midline and sets the hue through colorAtAngle. A square touch is clamped and combined with that
 * hue through colorAtBar into resultColor, which is reported on each down and move. setColor works
 * the other way, placing the thumb and picker from an RGB value.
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

@SuppressWarnings("deprecation")
public class PaletteTabView extends View {

    private Context context;
    private int outerRadius;
    private int innerRadius;
    /**
     * Zone chosen on ACTION_DOWN; being static, it is shared by every instance of this view.
     */
    private static int touchZone;
    /**
     * Zone codes, assigned 0, 1 and 2 in the constructor and compared against touchZone.
     */
    private int  ZONE_BAR,ZONE_RING,ZONE_NONE;
    private RectF wheelRect;
    private Paint wheelPaint,barPaint,thumbPaint,pointerPaint;
    private ColorChangeListener colorChangeListener;
    private CompleteListener completeListener;
    /**
     * gradientWidth and gradientHeight are the sides of the saturation/value square, centred on
     * centerX, centerY.
     */
    private int  centerX, centerY, gradientWidth, gradientHeight, padding;

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public interface CompleteListener{
        void complete();
    }

    public void setColorChangerListener(ColorChangeListener colorChangeListener) {
        this.colorChangeListener = colorChangeListener;
    }

    public interface ColorChangeListener{
        void selectedColor(int color);
    }


    private LinearGradient horizontalGradient;
    private LinearGradient verticalGradient;
    private SweepGradient sweepGradient;
    /**
     * Hue thumb diameter; also the ring's stroke width and the gap between outerRadius and
     * innerRadius.
     */
    private int thumbSize =DisplayUtils.dpToPx(this.context,50);
    private float hueThumbX, hueThumbY, pickerX, pickerY, pickerRadius;
    /**
     * Seven stops with the first equal to the last, so both the sweep gradient and colorAtAngle
     * close the circle without a jump; index 0 sits at the positive x axis.
     */
    private int[] hueColors= {0xff00ff00, 0xff00ffff, 0xff0000ff, 0xffff00ff,
            0xffff0000, 0xffffff00, 0xff00ff00};
    private int currentHueColor;
    private int resultColor;

    public PaletteTabView(Context context) {
        this(context, null);
    }

    public PaletteTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaletteTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        padding = DisplayUtils.dpToPx(this.context, 25);
        // Red until onMeasure recomputes the hue from the thumb's starting angle.
        currentHueColor = 0xffff0000;
        ZONE_BAR = 0;
        ZONE_RING = 1;
        ZONE_NONE = 2;
        this.context = context;
        init();
    }

    private void init() {

        Logger.d((Object) "初始化");
        initPaints();


    }

    private void initPaints() {
        initBarPaint();
        initWheelPaint();
        initThumbPaint();
        initPointerPaint();

    }
    private void initPointerPaint() {
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setShader(null);
        pointerPaint.setStrokeWidth(2);
        pointerPaint.setColor(Color.WHITE);
        pointerPaint.setStyle(Paint.Style.STROKE);
    }

    private void initThumbPaint() {
        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setShader(null);
        thumbPaint.setStrokeWidth(2);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStyle(Paint.Style.STROKE);
    }

    private void initWheelPaint() {
        wheelPaint = new Paint();
        wheelPaint.setAntiAlias(true);
        wheelPaint.setStrokeWidth(thumbSize );
        wheelPaint.setStyle(Paint.Style.STROKE);
    }

    private void initBarPaint() {
        barPaint = new Paint();
        barPaint.setShader(null);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(Color.RED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: width 1000 and padding 75 give outerRadius (1000 - 150) / 2 = 425 and
        // innerRadius 425 - thumbSize.
        outerRadius=(getMeasuredWidth()-padding*2)/2;
        innerRadius=outerRadius-thumbSize ;
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        gradientWidth = DisplayUtils.dpToPx(context, 90);
        gradientHeight = DisplayUtils.dpToPx(context, 90);
        // The ring is stroked thumbSize wide, centred on an oval inset by two paddings on each
        // side.
        wheelRect = new RectF(padding*2, padding*2,  getMeasuredWidth() - padding*2, getMeasuredHeight() - padding*2);


        // The thumb starts at the bottom of the ring, half a thumb above the bottom padding.
        hueThumbX = getMeasuredWidth() / 2;
        hueThumbY = getMeasuredHeight() - padding - thumbSize / 2;
        // The picker starts at the square's top-right corner, i.e. full saturation and full value.
        pickerX = centerX + gradientWidth / 2;
        pickerY =  centerY  - gradientHeight / 2;

        // At the bottom, atan2 gives a quarter turn, so p = 0.25 * 6 = 1.5, halfway from
        // 0xff00ffff to 0xff0000ff, which is rgb(0, 128, 255).
        currentHueColor = colorAtAngle(hueThumbX, hueThumbY);
        resultColor = currentHueColor;
        // White fades to transparent from left to right and black fades to transparent from bottom
        // to top; drawBar layers both over the hue fill.
        horizontalGradient = new LinearGradient(centerX - gradientWidth / 2, centerY,
                centerX + gradientWidth / 2, centerY, new int[]{Color.WHITE, 0x00000000}, null,
                Shader.TileMode.CLAMP);
        verticalGradient = new LinearGradient(centerX, centerY + gradientHeight / 2, centerX,
                centerY - gradientHeight / 2, new int[]{Color.BLACK, 0x00000000}, null,
                Shader.TileMode.CLAMP);
        // Resting picker radius in integer maths, e.g. thumbSize 150 gives 450 / 4 = 112, then 56;
        // touches in the square double it.
        pickerRadius = thumbSize * 3 / 4 / 2 ;
        // Called on every measure pass, without a null check.
        completeListener.complete();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:


                // The zone is fixed here, so a drag that starts on the ring keeps moving the hue
                // even after the finger crosses the square.
                touchZone = hitTestZone(event.getX(), event.getY());
                if (isInsideWheel(event.getX(), event.getY())) {

                    float[] point = ringPosition(event.getX(), event.getY());
                    currentHueColor = colorAtAngle(point[0], point[1]);
                    // The picker keeps its place, and resultColor is recomputed from its
                    // saturation and value with the new hue.
                    float[] barPoint = clampToBar(pickerX, pickerY);
                    pickerX = barPoint[0];
                    pickerY = barPoint[1];
                    resultColor = colorAtBar(pickerX, pickerY);
                    hueThumbX = point[0];
                    hueThumbY = point[1];
                    invalidate();

                }
                else if (isInsideBar(event.getX(), event.getY())) {
                    float[] point = clampToBar(event.getX(), event.getY());
                    pickerX = point[0];
                    pickerY = point[1];
                    resultColor = colorAtBar(pickerX, pickerY);
                    pickerRadius = thumbSize * 3 / 4 ;
                    invalidate();
                }

                // Fires on every down, even outside both zones, when resultColor is unchanged.
                if(colorChangeListener!=null) {

                    colorChangeListener.selectedColor(resultColor);
                }
                break;
            case MotionEvent.ACTION_MOVE:

                if  (touchZone == ZONE_RING) {
                    float[] point = ringPosition(event.getX(), event.getY());
                    currentHueColor = colorAtAngle(point[0], point[1]);
                    // Dragging on the ring keeps the picker's saturation and value and recomputes
                    // resultColor with the new hue.
                    resultColor = colorAtBar(pickerX, pickerY);
                    hueThumbX = point[0];
                    hueThumbY = point[1];
                    invalidate();
                }
                else if  (touchZone == ZONE_BAR) {
                    float[] point = clampToBar(event.getX(), event.getY());
                    pickerX = point[0];
                    pickerY = point[1];
                    resultColor = colorAtBar(pickerX, pickerY);
                    pickerRadius = thumbSize * 3 / 4 ;
                    invalidate();

                }
                if(colorChangeListener!=null) {

                    colorChangeListener.selectedColor(resultColor);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Up only shrinks the picker back; no colour is reported here.
                pickerRadius = thumbSize * 3 / 4 / 2 ;
                invalidate();
                break;

        }
        return true;
    }

    private int hitTestZone(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        // π appears on both sides, so this is squared distance > innerRadius²; any point beyond
        // the inner circle counts as ring, including the corners outside the outer circle.
        if ((dx * dx + dy * dy) * Math.PI > (innerRadius * Math.PI * innerRadius)) {//点在内圆外
            return ZONE_RING;
        }
        else if (x > (centerX - gradientWidth / 2) && x < (centerX + gradientWidth / 2) && y > (centerY - gradientHeight / 2) && y < (centerY + gradientHeight / 2)) {
            return ZONE_BAR;
        }
        return ZONE_NONE;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The square is drawn first so the ring and both thumbs sit over it, with the picker on
        // top.
        drawBar(canvas);
        drawWheel(canvas);
        drawThumb(canvas);
        drawPicker(canvas);


    }

    private void drawPicker(Canvas canvas) {
        pointerPaint.setColor(Color.WHITE);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));
        // The picker is a white 1dp circle 3dp outside, a 5dp ring in resultColor, a white circle
        // 2dp inside it, and a 2dp centre dot.
        float newRadius=pickerRadius+DisplayUtils.dpToPx(context, 3);
        canvas.drawCircle(pickerX, pickerY, newRadius, pointerPaint);

        pointerPaint.setColor(resultColor);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 5));
        canvas.drawArc(new RectF(pickerX-pickerRadius, pickerY-pickerRadius, pickerX+pickerRadius, pickerY+pickerRadius), 0, 360, false, pointerPaint);


        pointerPaint.setColor(Color.WHITE);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));
        float neRadius=pickerRadius-DisplayUtils.dpToPx(context, 2);
        canvas.drawCircle(pickerX, pickerY, neRadius, pointerPaint);

        pointerPaint.setColor(Color.WHITE);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));
        float newerRadius=DisplayUtils.dpToPx(context, 2);
        canvas.drawCircle(pickerX, pickerY, newerRadius, pointerPaint);

    }

    private void drawThumb(Canvas canvas) {


        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 2));
        canvas.drawCircle(hueThumbX, hueThumbY, thumbSize /2, thumbPaint);

        thumbPaint.setColor(currentHueColor);
        thumbPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(hueThumbX, hueThumbY, thumbSize /2, thumbPaint);

    }

    private void drawWheel(Canvas canvas) {

        // The sweep gradient is rebuilt each frame around the view centre and runs clockwise on
        // screen from the positive x axis.
        sweepGradient = new SweepGradient(centerX, centerY, hueColors, null);
        wheelPaint.setShader(sweepGradient);
        canvas.drawArc(wheelRect, 0, 360, false, wheelPaint);

    }

    private void drawBar(Canvas canvas) {

        // The shader is cleared first so the plain hue fill applies, then the white and black
        // gradients are painted over it.
        barPaint.setShader(null);
        barPaint.setColor(currentHueColor);
        canvas.drawRect(centerX - gradientWidth / 2, centerY - gradientHeight / 2,
                centerX + gradientHeight / 2, centerY + gradientHeight / 2, barPaint);
        barPaint.setShader(horizontalGradient);
        canvas.drawRect(centerX - gradientWidth / 2, centerY - gradientHeight / 2,
                centerX + gradientHeight / 2, centerY + gradientHeight / 2, barPaint);
        barPaint.setShader(verticalGradient);
        canvas.drawRect(centerX - gradientWidth / 2, centerY - gradientHeight / 2,
                centerX + gradientHeight / 2, centerY + gradientHeight / 2, barPaint);
    }

    /**
     * Saturation grows from 0 to 1 left to right and value from 0 to 1 bottom to top. The hue
     * comes from currentHueColor through rgbToHsv, so the centre of the square 3/4 up gives s 0.5
     * and v 0.75 at the current hue.
     */
    private int colorAtBar(float x, float y) {
        int left = centerX - gradientWidth / 2 ;
        int bottom = centerY + gradientHeight / 2 ;
        float s = (x - left) / gradientWidth ;
        float v = (bottom - y) / gradientHeight ;
        float[] hsv = DeviceUtil.rgbToHsv((currentHueColor & 0xFF0000) >> 16, (currentHueColor & 0xFF00 )>> 8, currentHueColor & 0xFF);
        int[] hsvResult = DeviceUtil.hsvToRgb(hsv[0], s, v );
        int r = hsvResult[0];
        int g = hsvResult[1];
        int b = hsvResult[2];
        return Color.rgb(r, g, b);
    }

    /**
     * The point's angle around the measured centre, as a fraction of a turn in [0, 1), is spread
     * over the six stop intervals and interpolated per channel. Example: straight up gives -0.25,
     * then 0.75, so p = 4.5, halfway from 0xffff0000 to 0xffffff00, which is rgb(255, 128, 0).
     * Straight right gives 0 and returns hueColors[0].
     */
    private int colorAtAngle(float angle, float max) {
        float  x = angle - (getMeasuredWidth() / 2);
        float  y = max - (getMeasuredHeight() / 2);
        float  result;
        result = (float) ((float) Math.atan2(y, x) / (2 * Math.PI));
        if (result < 0) {
            result = 1 + result;
        }
        if (result <= 0) {
            return hueColors[0];
        }
        if (result >= 1) {
            return hueColors[hueColors.length - 1];
        }
        float p = result * (hueColors.length - 1);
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

    /**
     * Rounded to the nearest integer, e.g. 0 to 255 at p 0.5 gives 128.
     */
    private int lerpChannel(int s, int d, float p) {
        return s + Math.round(p * (d - s));
    }

    private boolean isInsideWheel(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        return (dx * dx + dy * dy) * Math.PI > (innerRadius * Math.PI * innerRadius);
    }

    private boolean isInsideBar(float x, float y) {
        return x > (centerX - gradientWidth / 2)
                && x < (centerX + gradientWidth / 2)
                && y > (centerY - gradientHeight / 2)
                && y < (centerY + gradientHeight / 2);
    }

    public void setColor(int color) {
        float[] hsv = DeviceUtil.rgbToHsv((color & 0xFF0000) >> 16, (color & 0xFF00 )>> 8, color & 0xFF);
        // The thumb goes on the ring's midline radius at screen angle (hue + 240) % 360, e.g. hue
        // 0 lands at 240 degrees.
        int outer = outerRadius ;
        int inner = innerRadius;
        int  ringRadius = (outer - inner) / 2 + inner;
        float[] polar = polarToPoint((hsv[0] + 240) % 360, ringRadius, centerX, centerY);
        hueThumbX = polar[0];
        hueThumbY = polar[1];
        // A NaN hue from the rgb-to-hsv conversion, as with grey, is treated as achromatic. The
        // thumb goes to the top of the ring, the hue is fixed at 30, and white takes the top-left
        // of the square while every other such colour takes the left edge at its value.
        if ((hueThumbX + "").equals("NaN")) {
            hueThumbX = centerX;
            hueThumbY = centerY - ringRadius;
            currentHueColor = color;
            hsv[0]=30;
            int left = centerX - gradientWidth / 2 ;
            int bottom = centerY + gradientHeight / 2;
            if (color == Color.WHITE) {
                pickerX = left;
                pickerY = bottom - gradientHeight;
            }
            else {
                pickerX = left;
                pickerY = bottom - gradientHeight * hsv[2];
            }
            currentHueColor = Color.rgb(DeviceUtil.hsvToRgb(hsv[0], 1, 1) [0],
                    DeviceUtil.hsvToRgb(hsv[0], 1, 1) [1],
                    DeviceUtil.hsvToRgb(hsv[0], 1, 1) [2]);
            resultColor = color;
            invalidate();
        }
        else {
            int left = centerX - gradientWidth / 2 ;
            int bottom = centerY + gradientHeight / 2 ;
            // Example: s 0.25 puts the picker a quarter of the way across from the left, and v 1
            // puts it on the top edge.
            pickerX = left + gradientWidth * hsv[1];
            pickerY = bottom - gradientHeight * hsv[2];
            currentHueColor = Color.rgb(DeviceUtil.hsvToRgb(hsv[0], 1, 1) [0],
                    DeviceUtil.hsvToRgb(hsv[0], 1, 1) [1],
                    DeviceUtil.hsvToRgb(hsv[0], 1, 1) [2]);
            resultColor = color;
            invalidate();
        }

    }
    /**
     * Angle in degrees, 0 along the positive x axis and growing clockwise on screen because y
     * points down.
     */
    private float[] polarToPoint(double angle, float length, float centerX,
                                 float centerY) {
        float[] result = new float[2];
        result[0] = (float) (centerX + length * Math.cos(angle * Math.PI / 180));
        result[1] = (float) (centerY + length * Math.sin(angle * Math.PI / 180));
        return result;
    }
    /* 把触摸点投影到色环中线上 */
    private float[] ringPosition(float x, float y) {
        float[] result = new float[2];
        double angle = 0;
        float dx = x - centerX;
        float dy = y - centerY;
        double degrees = Math.atan(dx / dy) * 180 / Math.PI;
        boolean rightTop = dx > 0 && dy < 0;
        if (rightTop) {
            degrees = -degrees;
        }
        boolean  rightSide = dx > 0;
        boolean lowerSide = dy > 0;
        if (rightSide&& lowerSide) {
            degrees = 180 - degrees;
        }
        boolean  leftSide= dx < 0;
        boolean  belowCenter = dy > 0;
        if (leftSide&& belowCenter) {
            degrees = 180 - degrees;
        }
        boolean  leftOfCenter= dx < 0;
        boolean  aboveCenter = dy < 0;
        if (leftOfCenter&& aboveCenter) {
            degrees = 360 - degrees;
        }
        angle = degrees;
        // dx 此处复用为色环中线半径
        dx = (outerRadius   - innerRadius ) / 2 + innerRadius;
        result[0] = (float) (centerX + dx * Math.cos((angle-90) * Math.PI / 180));
        result[1] = (float) (centerY + dx * Math.sin((angle-90) * Math.PI / 180));
        return result;
    }


    /**
     * The picker is kept 1px inside the right and top edges, e.g. a square spanning x 0 to 90
     * clamps x to 0 through 89.
     */
    private float[] clampToBar(float x, float y) {
        float[] result = new float[2];
        float edgeLeft = (centerX - gradientWidth / 2);
        float edgeRight = (centerX + gradientWidth / 2) - 1;
        float edgeTop =( (centerY - gradientHeight / 2) + 1);
        float edgeBottom = (centerY + gradientHeight / 2);
        float left = edgeLeft;
        float right = edgeRight;
        float top = edgeTop;
        float bottom = edgeBottom;
        y = (y > bottom) ? bottom : ((y < top) ? top : y);
        x = (x > right) ? right : ((x < left) ? left : x);
        result[0] = x;
        result[1] = y;


        return result;
    }





}
