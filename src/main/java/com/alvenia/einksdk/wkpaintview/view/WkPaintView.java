/*
 * Builds strokes from motion events under the view's lock: each point gets its width from its
 * Stroke, is appended, is painted at once onto an off-screen bitmap the size of the view, and is
 * reported. onDraw only copies that bitmap; undo and clear repaint it from the stroke list, while
 * redo paints the restored stroke on top. Pen settings are read only when a stroke starts, so
 * changes apply from the next stroke. Calls may come from any thread, and refresh picks the
 * matching invalidate.
 */
package com.alvenia.einksdk.wkpaintview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alvenia.einksdk.wkpaintview.b.PenStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Ink view: turns motion events (touches, or pen samples made into events) into strokes, keeps them
 * with undo and redo stacks and draws them. With pressure optimize on, a point's width goes from the
 * min to the max pen size with its pressure; otherwise it is the pen size. With speed optimize on,
 * fast movement thins the line and widths are smoothed from point to point. Each drawn point is
 * reported to addFingerDataBuffer.
 */
public class WkPaintView extends View {

    // how strongly speed (pixels per ms) thins the line, and the thinnest it gets
    private static final float SPEED_THINNING = 0.3f;
    /**
     * At speed s px/ms the factor is 1/(1+0.3s), so 2 px/ms gives 0.625; from 5 px/ms on, this
     * floor holds it at 0.4.
     */
    private static final float MIN_SPEED_FACTOR = 0.4f;

    private float penSize = 3f;
    private float penMaxSize = 3f;
    private float penMinSize = 0.5f;
    private int penType = 0;
    private int penColor = Color.BLACK;
    private boolean pressureOptimize = false;
    private boolean speedOptimize = false;

    /**
     * Selection operation in progress (SelectorView's operation codes), 0 when none.
     */
    public int operationMode = 0;

    /**
     * Newest last; undo moves the last stroke to redoStrokes and redo moves it back, so both lists
     * work as stacks.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> redoStrokes = new ArrayList<>();
    /**
     * Null between an up or cancel and the next down or move; while set, it is also the last entry
     * of strokes.
     */
    private Stroke currentStroke = null;

    /**
     * Null until the view has a positive size; points added before then are stored but first
     * painted by the redrawCache in onSizeChanged.
     */
    private Bitmap cache;
    private Canvas cacheCanvas;
    private final Paint inkPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);

    public WkPaintView(Context context) {
        super(context);
        initPaint();
    }

    public WkPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        inkPaint.setStrokeCap(Paint.Cap.ROUND);
        inkPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Width of the line; it is also the full-pressure width used while pressure optimize is on.
     */
    public void setPenSize(float size) {
        penSize = size;
        // Overwrites any max set earlier, so call setPenMaxSize after this one to keep a
        // full-pressure width that differs from the line width.
        penMaxSize = size;
    }

    public void setPenMaxSize(float size) {
        penMaxSize = size;
    }

    public void setPenMinSize(float size) {
        penMinSize = size;
    }

    public void setPenType(int type) {
        penType = type;
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void setPressureOptimize(boolean enabled) {
        pressureOptimize = enabled;
    }

    public void setSpeedOptimize(boolean enabled) {
        speedOptimize = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleMotionEvent(event) || super.onTouchEvent(event);
    }

    /**
     * Down starts a stroke, move adds its points (history included), up adds the lifted last point
     * (pressure 0) and ends it. A move without a down starts a stroke; other actions are not
     * handled.
     */
    public synchronized boolean handleMotionEvent(MotionEvent event) {
        // Masked action, so secondary-pointer down and up fall to default and are ignored; points
        // use the first pointer's coordinates.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startStroke();
                addPoint(MotionEvent.ACTION_DOWN, event.getX(), event.getY(), event.getPressure(),
                        event.getEventTime());
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke == null) {
                    startStroke();
                }
                for (int h = 0; h < event.getHistorySize(); h++) {
                    addPoint(MotionEvent.ACTION_MOVE, event.getHistoricalX(h), event.getHistoricalY(h),
                            event.getHistoricalPressure(h), event.getHistoricalEventTime(h));
                }
                addPoint(MotionEvent.ACTION_MOVE, event.getX(), event.getY(), event.getPressure(),
                        event.getEventTime());
                break;
            case MotionEvent.ACTION_UP:
                if (currentStroke == null) {
                    return false;
                }
                // With pressure optimize on, the end point starts from the min size, before any
                // speed smoothing.
                addPoint(MotionEvent.ACTION_UP, event.getX(), event.getY(), 0f, event.getEventTime());
                currentStroke = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Points taken so far stay in strokes; cancel only stops adding to the stroke.
                currentStroke = null;
                break;
            default:
                return false;
        }
        refresh();
        return true;
    }

    /**
     * Called for every point the view draws, with the event action, the stroke's style, the view
     * position and the pressure (0..1, 0 for the up point). The base view keeps no record.
     */
    public void addFingerDataBuffer(int eventAction, PenStyle penStyle, float x, float y, float p) {
    }

    private void startStroke() {
        // With pressure on, the stored size is the full-pressure width rather than a drawn one;
        // widthAt scales down from it.
        PenStyle style = new PenStyle(pressureOptimize ? penMaxSize : penSize, penColor, penType);
        currentStroke = new Stroke(style, pressureOptimize, speedOptimize, penMinSize);
        // Listed before it has any points, so an undo in mid-stroke removes the stroke and ends
        // it.
        strokes.add(currentStroke);
        // new ink makes the undone strokes unreachable
        redoStrokes.clear();
    }

    private void addPoint(int action, float x, float y, float pressure, long time) {
        Stroke stroke = currentStroke;
        // MotionEvent pressure can exceed 1 with some device calibrations, and the width formula
        // needs 0..1.
        pressure = Math.max(0f, Math.min(1f, pressure));
        InkPoint last = stroke.points.isEmpty() ? null : stroke.points.get(stroke.points.size() - 1);
        float width = stroke.widthAt(pressure, last, x, y, time);
        InkPoint point = new InkPoint(x, y, width, time);
        stroke.points.add(point);
        if (cacheCanvas != null) {
            drawSegment(cacheCanvas, stroke.style, last, point);
        }
        addFingerDataBuffer(action, stroke.style, x, y, pressure);
    }

    public synchronized void clearStrokes() {
        strokes.clear();
        redoStrokes.clear();
        currentStroke = null;
        redrawCache();
        refresh();
    }

    public synchronized void undo() {
        if (strokes.isEmpty()) {
            return;
        }
        Stroke stroke = strokes.remove(strokes.size() - 1);
        if (stroke == currentStroke) {
            // Later move events then start a new stroke instead of adding to the undone one, which
            // now sits in redoStrokes.
            currentStroke = null;
        }
        redoStrokes.add(stroke);
        // A bitmap cannot erase a single stroke, so it is cleared and the remaining strokes are
        // repainted.
        redrawCache();
        refresh();
    }

    public synchronized void redo() {
        if (redoStrokes.isEmpty()) {
            return;
        }
        Stroke stroke = redoStrokes.remove(redoStrokes.size() - 1);
        strokes.add(stroke);
        if (cacheCanvas != null) {
            // The restored stroke is the newest, so painting it on top matches a full redraw.
            drawStroke(cacheCanvas, stroke);
        }
        refresh();
    }

    public int getUndoCount() {
        return strokes.size();
    }

    public int getRedoCount() {
        return redoStrokes.size();
    }

    /**
     * Ends the selection operation in progress.
     */
    public void finishOperation() {
        operationMode = 0;
        refresh();
    }

    @Override
    protected synchronized void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero size, so the old bitmap is kept in that case.
        if (w <= 0 || h <= 0) {
            return;
        }
        if (cache != null && !cache.isRecycled()) {
            // The new bitmap is repainted from the stroke list, so ink survives a resize; points
            // beyond the new size are clipped.
            cache.recycle();
        }
        cache = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cache);
        redrawCache();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cache != null) {
            canvas.drawBitmap(cache, 0, 0, bitmapPaint);
        }
    }

    private void redrawCache() {
        if (cacheCanvas == null) {
            return;
        }
        // CLEAR sets every pixel to transparent; drawColor with the default blend would draw
        // transparent over the old ink and leave it in place.
        cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (Stroke stroke : strokes) {
            drawStroke(cacheCanvas, stroke);
        }
    }

    private void drawStroke(Canvas canvas, Stroke stroke) {
        InkPoint last = null;
        for (InkPoint point : stroke.points) {
            drawSegment(canvas, stroke.style, last, point);
            last = point;
        }
    }

    /**
     * The first point of a stroke is a dot; each later one a round-capped line from the point
     * before, as wide as the mean of their widths.
     */
    private void drawSegment(Canvas canvas, PenStyle style, InkPoint from, InkPoint to) {
        inkPaint.setColor(style.getColor());
        if (from == null) {
            inkPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(to.x, to.y, to.width / 2f, inkPaint);
        } else {
            inkPaint.setStyle(Paint.Style.STROKE);
            // For example, widths 2 and 4 give a 3-pixel line, and the round caps hide the step
            // between segments.
            inkPaint.setStrokeWidth((from.width + to.width) / 2f);
            canvas.drawLine(from.x, from.y, to.x, to.y, inkPaint);
        }
    }

    // pen data may come from a Bluetooth thread
    private void refresh() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            // invalidate may only run on the UI thread, so postInvalidate queues the redraw there.
            postInvalidate();
        }
    }

    private static class InkPoint {
        final float x;
        final float y;
        final float width;
        final long time;

        InkPoint(float x, float y, float width, long time) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.time = time;
        }
    }

    /**
     * One stroke with the style and width settings it started with.
     */
    private static class Stroke {
        final PenStyle style;
        /**
         * Copied at stroke start, so later points keep the settings the stroke began with even if
         * the view's settings change.
         */
        final boolean pressureOptimize;
        final boolean speedOptimize;
        final float minSize;
        final List<InkPoint> points = new ArrayList<>();

        Stroke(PenStyle style, boolean pressureOptimize, boolean speedOptimize, float minSize) {
            this.style = style;
            this.pressureOptimize = pressureOptimize;
            this.speedOptimize = speedOptimize;
            this.minSize = minSize;
        }

        /**
         * Example: min 0.5, max 3 and pressure 0.6 give 0.5+2.5*0.6=2.0; with speed on, 10 px in 5
         * ms is 2 px/ms, so the factor is 0.625 and the width 1.25, which averaged with a previous
         * width of 2.0 gives 1.625.
         */
        float widthAt(float pressure, InkPoint last, float x, float y, long time) {
            float maxSize = style.getSize();
            float width = pressureOptimize ? minSize + (maxSize - minSize) * pressure : maxSize;
            if (speedOptimize && last != null) {
                long dt = time - last.time;
                // Points with equal times skip the speed step, which would divide by zero, but are
                // still smoothed.
                if (dt > 0) {
                    float speed = (float) Math.hypot(x - last.x, y - last.y) / dt;
                    width *= Math.max(MIN_SPEED_FACTOR, 1f / (1f + speed * SPEED_THINNING));
                }
                // half of the change per point, so the edge has no steps
                width = (last.width + width) / 2f;
            }
            // Keeps zero pressure with a zero min size from producing an invisible line.
            return Math.max(width, 0.1f);
        }
    }
}
