/*
 * Lets the user pick a square crop: the layout computes a frame rectangle on each size change and
 * shares that same RectF with its ZoomImageView child, which keeps its own matrix for pan and
 * pinch-zoom. setImageResoure decodes a downsampled bitmap and fits it to the frame; touches move
 * or scale the matrix, and every change is followed by keepFrameCovered. dispatchDraw dims around
 * the frame after the child draws, and clip renders the child alone into a bitmap and cuts out the
 * frame's pixels.
 */
package com.mibebex.main.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The crop screen's view: an image that can be moved and pinch-zoomed under a square frame in the
 * middle (dimmed outside). The image always covers the frame; clip() returns what the frame shows.
 */
public class ClipImageLayout extends FrameLayout {

    /** Space left and right of the square frame. */
    private final int horizontalPadding;
    private final ZoomImageView imageView;
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by reference with imageView; empty until the first onSizeChanged, and fitToFrame does
     * nothing while it is empty.
     */
    private final RectF frame = new RectF();

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 20dp in pixels, e.g. 60 px on a density-3 screen.
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());
        imageView = new ZoomImageView(context, frame);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        // Black with alpha 0xAA of 0xFF, so the image stays faintly visible around the frame.
        dimPaint.setColor(0xAA000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
    }

    /**
     * Shows the image file at the path, decoded at a size near the view's; a file that can't be
     * decoded leaves the view empty.
     */
    public void setImageResoure(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int target = Math.max(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        int sample = 1;
        // Halves while the halved size still reaches the screen's longest side, so when sample
        // ends above 1 the decoded image is at least that long: 4000 px against 1920 stops at
        // sample 2 (2000 px). An undecodable file reports -1, so the loop never runs and
        // decodeFile returns null. Without the target > 0 check, a zero target would keep the
        // condition true for every sample.
        while (target > 0 && longest / (sample * 2) >= target) {
            sample *= 2;
        }
        // A fresh Options, so inJustDecodeBounds is false and this pass decodes pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
        // Returns early if there is no frame yet; onSizeChanged fits again after layout.
        imageView.fitToFrame();
    }

    /** The part of the image inside the frame, at the frame's size on screen. */
    public Bitmap clip() {
        // Needs a laid-out view, since a zero width or height makes createBitmap throw. Only the
        // child is drawn, so the dimming and border from dispatchDraw are not in the result.
        Bitmap shown = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(shown));
        // Frame coordinates are used directly as pixel coordinates in the child's rendering.
        Bitmap clipped = Bitmap.createBitmap(shown, (int) frame.left, (int) frame.top,
                (int) frame.width(), (int) frame.height());
        // createBitmap may return the source itself when the subset covers all of it; recycling it
        // then would hand back a recycled bitmap.
        if (clipped != shown) {
            shown.recycle();
        }
        return clipped;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Largest square within the horizontal padding and the height; e.g. 1080 × 1600 with 60 px
        // padding gives side 960 and frame (60, 320, 1020, 1280).
        float side = Math.min(w - 2 * horizontalPadding, h);
        frame.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
        // Re-fits after the size change, which resets any pan or zoom the user made.
        imageView.post(imageView::fitToFrame);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the dimming and border end up on top of the image.
        super.dispatchDraw(canvas);
        Path outside = new Path();
        // With even-odd filling, the area inside both rectangles is left out, so only the part
        // outside the frame is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(frame, borderPaint);
    }

    /** The movable, zoomable image under the frame. */
    static class ZoomImageView extends ImageView {
        /**
         * Zoom stops at four times the scale that just covers the frame.
         */
        private static final float MAX_SCALE_FACTOR = 4f;
        private final RectF frame;
        private final Matrix matrix = new Matrix();
        private final ScaleGestureDetector scaleDetector;
        private float minScale = 1f;
        private float lastX;
        private float lastY;
        /**
         * Pointer count seen on the previous event; 0 means no gesture is in progress.
         */
        private int lastPointerCount;

        ZoomImageView(Context context, RectF frame) {
            super(context);
            this.frame = frame;
            setScaleType(ScaleType.MATRIX);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float current = currentScale();
                    float factor = detector.getScaleFactor();
                    // Clamps the resulting scale to [minScale, 4 × minScale] and turns it back
                    // into a factor: with minScale 0.5, current 1.8 and factor 1.5 the result
                    // would be 2.7, clamped to 2.0, so the factor becomes 2.0 / 1.8 ≈ 1.11.
                    float target = Math.max(minScale, Math.min(minScale * MAX_SCALE_FACTOR, current * factor));
                    factor = target / current;
                    matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    // Scaling about the focus point can pull an edge inside the frame; this shifts
                    // it back.
                    keepFrameCovered();
                    return true;
                }
            });
        }

        /** Scales the image to just cover the frame, centred on it. */
        void fitToFrame() {
            Drawable d = getDrawable();
            if (d == null || frame.isEmpty()) {
                return;
            }
            int w = d.getIntrinsicWidth();
            int h = d.getIntrinsicHeight();
            // The larger of the two ratios, so both sides cover the frame: a 2000 × 1000 image in
            // a 960 frame gives max(0.48, 0.96) = 0.96, i.e. 1920 × 960, then for the frame (60,
            // 320, 1020, 1280) a translation of (540 − 960, 800 − 480) = (−420, 320).
            minScale = Math.max(frame.width() / w, frame.height() / h);
            matrix.reset();
            matrix.postScale(minScale, minScale);
            matrix.postTranslate(frame.centerX() - w * minScale / 2f, frame.centerY() - h * minScale / 2f);
            setImageMatrix(matrix);
        }

        private float currentScale() {
            float[] values = new float[9];
            matrix.getValues(values);
            // Reading only MSCALE_X is enough because this matrix only ever gets uniform scales
            // and translations.
            return values[Matrix.MSCALE_X];
        }

        private void keepFrameCovered() {
            Drawable d = getDrawable();
            if (d == null) {
                return;
            }
            RectF bounds = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(bounds);
            float dx = 0;
            float dy = 0;
            // Scale never drops below minScale, so the image is at least as big as the frame and
            // at most one check of each pair applies; e.g. the image's left edge at 100 with the
            // frame's at 60 gives dx = −40.
            if (bounds.left > frame.left) dx = frame.left - bounds.left;
            if (bounds.right < frame.right) dx = frame.right - bounds.right;
            if (bounds.top > frame.top) dy = frame.top - bounds.top;
            if (bounds.bottom < frame.bottom) dy = frame.bottom - bounds.bottom;
            matrix.postTranslate(dx, dy);
            setImageMatrix(matrix);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The detector sees every event first, so a pinch scales while the code below also
            // pans by the fingers' midpoint.
            scaleDetector.onTouchEvent(event);
            float x = 0;
            float y = 0;
            int count = event.getPointerCount();
            for (int i = 0; i < count; i++) {
                x += event.getX(i);
                y += event.getY(i);
            }
            x /= count;
            y /= count;
            // When a finger is added or lifted, the midpoint jumps; restarting from the new
            // midpoint keeps the image from jumping with it.
            if (count != lastPointerCount) {
                lastX = x;
                lastY = y;
                lastPointerCount = count;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    matrix.postTranslate(x - lastX, y - lastY);
                    keepFrameCovered();
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Resetting to 0 makes the first event of the next gesture always re-anchor
                    // lastX and lastY.
                    lastPointerCount = 0;
                    break;
                default:
                    break;
            }
            // Returning true, including for ACTION_DOWN, keeps the rest of the gesture coming to
            // this view.
            return true;
        }
    }
}
