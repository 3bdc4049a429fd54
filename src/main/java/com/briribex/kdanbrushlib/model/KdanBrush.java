/*
 * An abstract brush that draws a stroke by stamping one small square bitmap again and again along
 * a touch path. Subclasses hold the settings and parameter objects behind the abstract getters and
 * setters. The base class loads and scales the stamp bitmap, reads and writes those settings as
 * JSON, and builds the Paint for each stamp. The inner ScatterTexture collects touch points into a
 * Path and is also its own iterator: each next() call computes one stamp's matrix and opacity at a
 * point further along the path. The inner class writes outer fields that getPaint reads, such as
 * dinamicOpacity, strokeLength and the moving-average buffers; strokStart clears those per-stroke
 * buffers, and wipe clears the path.
 */
package com.briribex.kdanbrushlib.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.MotionEvent;

import com.briribex.kdanbrushlib.presets.PencilBrush;
import com.briribex.kdanbrushlib.bluetooth.ValvirioConnectionManager;
import com.briribex.kdanbrushlib.model.brushparams.BrushAngleGitter;
import com.briribex.kdanbrushlib.model.brushparams.BrushFlipX;
import com.briribex.kdanbrushlib.model.brushparams.BrushFlipY;
import com.briribex.kdanbrushlib.model.brushparams.BrushOpacity;
import com.briribex.kdanbrushlib.model.brushparams.BrushOpacityFade;
import com.briribex.kdanbrushlib.model.brushparams.BrushParameter;
import com.briribex.kdanbrushlib.model.brushparams.BrushRadian;
import com.briribex.kdanbrushlib.model.brushparams.BrushRadius;
import com.briribex.kdanbrushlib.model.brushparams.BrushRoundness;
import com.briribex.kdanbrushlib.model.brushparams.BrushScatter;
import com.briribex.kdanbrushlib.model.brushparams.BrushScatterDistance;
import com.briribex.kdanbrushlib.model.brushparams.BrushSizeFade;
import com.briribex.kdanbrushlib.model.brushparams.BrushSizeGitter;
import com.briribex.kdanbrushlib.model.brushparams.BrushSpeedSensitive;
import com.briribex.kdanbrushlib.model.brushparams.BrushTextureDepth;
import com.briribex.kdanbrushlib.widget.DrawView;
import com.briribex.kdanbrushlib.widget.ScaleHandlerView;

import java.util.Iterator;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class KdanBrush implements Cloneable {

    /**
     * The log tag is the runtime subclass name, so each preset logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();

    private boolean firstMovement = true;
    private Paint paint = new Paint();
    private Paint eraserPaint = new Paint();

    protected int brushRes;

    private Bitmap brushBitmap;
    private Canvas brushCanvas;

    protected BrushRadius radius;
    protected BrushOpacity opacity;
    protected BrushSizeGitter sizeGitter;
    protected BrushSizeFade sizeFade;
    protected BrushAngleGitter angleGitter;
    protected BrushRoundness roundness;
    protected BrushSpeedSensitive speedSencitive;
    protected BrushScatter scatter;
    protected BrushScatterDistance scatterDistance;
    protected BrushOpacityFade opacityFade;

    /**
     * Lowest factor calculateTexture lets speed reduce opacity to, so a fast stroke keeps at least
     * 20% of the set opacity.
     */
    public static final float MIN_SPEED_SENSITIVE_RATIO = 0.2f;

    protected BrushFlipX flipX;
    protected BrushFlipY flipY;
    protected BrushTextureDepth textureDepth;
    protected BrushRadian radian;

    protected boolean pileUp;
    protected int type;
    protected int color;

    /**
     * Per-stamp alpha written by calculateTexture; getPaint uses it only when pile-up is off and
     * opacity fade is on.
     */
    int dinamicOpacity = 255;
    /**
     * Running colour that setBlendColor pulls toward sampled colours; it starts as opaque dark
     * grey.
     */
    int dinamicColor = 0xFF333333;

    /**
     * currVelocity and lastVelocity are set from outside; animVelocity steps from the last value
     * toward the current one over the stamps of each new segment.
     */
    public float currVelocity;
    public float lastVelocity;
    public float animVelocity = 1;

    private DrawView drawView;

    ScatterTexture scatterTexture;

    public static final int MAX_SPEED = 800;

    private int curHistorySize = 0;
    /**
     * Velocity change per stamp, worked out in addPoint from the velocity difference and the
     * length just added.
     */
    private float sizeAnimStep = 10f;

    final int AVG_SCALE_COUNT = 30;
    /**
     * Ring buffer of the last 30 stamp scales; null means the next stamp seeds it again.
     */
    float[] movingScaleArray = null;
    int scaleArrayIndexCounter = 0;

    final int AVG_COLOR_COUNT = 2;
    /**
     * Ring buffers of the last two blended RGB values, one array per channel, sharing
     * colorBlendIndex.
     */
    int[] blendRArray = null;
    int[] blendGArray = null;
    int[] blendBArray = null;
    int colorBlendIndex = 0;
    /**
     * Distance covered by stamps in the current stroke; strokStart resets it, wipe does not.
     */
    int strokeLength = 0;

    public static int UNAVAILABLE_IMAGE = -1;

    protected Boolean isBlending = false;
    protected boolean initFromThin = false;

    /**
     * The constructor calls setupBrushBitmap, which calls the abstract getBrushRes and getRadius
     * before any subclass constructor body has run, so both must already return usable values at
     * that point.
     */
    public KdanBrush(DrawView drawView) {
        this.drawView = drawView;
        scatterTexture = new ScatterTexture();
        setupBrushBitmap();
        initPaint();
    }

    /**
     * Every key is required, because getInt, getBoolean and getJSONObject throw JSONException when
     * a key is missing. Each nested parameter is looked up under the name that parameter reports
     * itself, which matches the keys toJson writes.
     */
    public KdanBrush fromJson(JSONObject json) throws JSONException {
        setType(json.getInt("type"));
        setBrushRes(json.getInt("brush_res"));
        setColor(json.getInt("color"));

        setInitFromThin(json.getBoolean("init_from_thin"));

        getRadius().fromJson(json.getJSONObject(getRadius().getJsonObjectName()));
        getOpacity().fromJson(json.getJSONObject(getOpacity().getJsonObjectName()));
        getSizeGitter().fromJson(json.getJSONObject(getSizeGitter().getJsonObjectName()));
        getSizeFade().fromJson(json.getJSONObject(getSizeFade().getJsonObjectName()));
        getAngleGitter().fromJson(json.getJSONObject(getAngleGitter().getJsonObjectName()));
        getSpeedSencitive().fromJson(json.getJSONObject(getSpeedSencitive().getJsonObjectName()));
        getScatter().fromJson(json.getJSONObject(getScatter().getJsonObjectName()));
        getScatterDistance().fromJson(json.getJSONObject(getScatterDistance().getJsonObjectName()));
        setPileUp(json.getBoolean("pile_up"));
        getTextureDepth().fromJson(json.getJSONObject(getTextureDepth().getJsonObjectName()));
        getOpacityFade().fromJson(json.getJSONObject(getOpacityFade().getJsonObjectName()));
        isBlendingColor(json.getBoolean("blending_color"));
        return this;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", getType());
        json.put("brush_res", getBrushRes());
        json.put("color", getColor());
        json.put(getRadius().getJsonObjectName(), getRadius().toJson());
        json.put(getOpacity().getJsonObjectName(), getOpacity().toJson());
        json.put(getSizeGitter().getJsonObjectName(), getSizeGitter().toJson());
        json.put(getSizeFade().getJsonObjectName(), getSizeFade().toJson());
        json.put(getAngleGitter().getJsonObjectName(), getAngleGitter().toJson());
        json.put(getSpeedSencitive().getJsonObjectName(), getSpeedSencitive().toJson());
        json.put(getScatter().getJsonObjectName(), getScatter().toJson());
        json.put(getScatterDistance().getJsonObjectName(), getScatterDistance().toJson());
        json.put("pile_up", isPileUp());
        json.put(getTextureDepth().getJsonObjectName(), getTextureDepth().toJson());
        json.put(getOpacityFade().getJsonObjectName(), getOpacityFade().toJson());
        json.put("blending_color", isBlendingColor());
        json.put("init_from_thin", getInitFromThin());

        return json;
    }

    /**
     * Always builds a PencilBrush, whatever brush was used before.
     */
    public static KdanBrush build(DrawView drawView) {
        return new PencilBrush(drawView);
    }

    public abstract int getType();

    public abstract void setType(int type);

    public abstract int getBrushRes();

    protected void initPaint() {
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        eraserPaint.setFilterBitmap(true);
    }

    public void setupBrushBitmap() {
        brushBitmap = null;
        // The stamp is decoded fresh from the resource each time, so any earlier drawing into
        // brushCanvas is lost.
        brushBitmap = BitmapFactory.decodeResource(drawView.getResources(), getBrushRes());
        // A radius below 1 is raised to 1, so a radius of 0 gives a 1×1 stamp and
        // createScaledBitmap never gets a zero size.
        int size = (getRadius().getValue() < 1) ? 1 : getRadius().getValue();
        // The mutable ARGB_8888 copy is needed because a Canvas can only wrap a mutable bitmap.
        brushBitmap = Bitmap.createScaledBitmap(brushBitmap, (size), (size), false).
                copy(Bitmap.Config.ARGB_8888, true);
        setupBrushBitmap(255);
    }

    public void setupBrushBitmap(int alpha) {
        // Must run again whenever brushBitmap is replaced, so that brushCanvas draws into the new
        // bitmap.
        brushCanvas = new Canvas(brushBitmap);
    }

    public Bitmap getBrushBitmap() {
        return brushBitmap;
    }

    public void notifyBrushChanged() {
        // The radius is baked into the bitmap's pixel size, so a change of radius or resource only
        // shows after this reload.
        setupBrushBitmap();
    }

    public Paint getPaint() {
        // Only BRUSH tints and fades. Eraser, bucket and scissors all get the DST_OUT paint, which
        // removes existing pixels wherever the stamp is opaque.
        if ((getType() == BrushType.BRUSH)) {
            if (isBlendingColor()) {
                // SRC_ATOP keeps the stamp's alpha shape and replaces its colour, so any mask
                // bitmap can be drawn in any colour.
                paint.setColorFilter(new PorterDuffColorFilter(dinamicColor, PorterDuff.Mode.SRC_ATOP));
            } else {
                paint.setColorFilter(new PorterDuffColorFilter(getColor(), PorterDuff.Mode.SRC_ATOP));
            }
            // With pile-up on, every stamp has the same alpha and overlapping stamps build up;
            // otherwise the faded per-stamp value from calculateTexture can be used.
            if (isPileUp()) {
                paint.setAlpha(getOpacity().getValue());
            } else {
                if (getOpacityFade().isEnable()) paint.setAlpha(getDinamicOpacity());
                else paint.setAlpha(getOpacity().getValue());
            }
            return paint;
        } else {
            eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            eraserPaint.setColor(Color.WHITE);
            eraserPaint.setAlpha(getOpacity().getValue());
            return eraserPaint;
        }
    }

    public ScatterTexture getScatterTexture() {
        return scatterTexture;
    }

    public int getDinamicOpacity() {
        return dinamicOpacity;
    }

    public void setDinamicOpacity(int dinamicOpacity) {
        this.dinamicOpacity = dinamicOpacity;
    }

    public int getDinamicColor() {
        return dinamicColor;
    }

    public void setDinamicColor(int dinamicColor) {
        this.dinamicColor = dinamicColor;
    }

    public void setBlendColor(int color) {
        dinamicColor = blend(dinamicColor, color, 0.5f);
    }

    /**
     * Mixes RGB toward colorTo and then smooths the result over the last two calls. Example: from
     * 0xFF000000 to 0x80FFFFFF at ratio 0.5 gives an effective ratio of 128/255·0.5 ≈ 0.251, so
     * red becomes 0·0.749 + 255·0.251 ≈ 64.
     */
    public int blend(int colorFrom, int colorTo, float ratio) {
        if (ratio > 1f) ratio = 1f;
        else if (ratio < 0f) ratio = 0f;

        int toA = (colorTo >> 24) & 0xFF;
        int toR = (colorTo >> 16) & 0xFF;
        int toG = (colorTo >> 8) & 0xFF;
        int toB = (colorTo >> 0) & 0xFF;

        // the blend ratio is weighted by the target's alpha
        ratio = toA / 255f * ratio;
        // The effective ratio is clamped to 0–1 above, so each channel stays within 0–255.
        float invert_ratio = 1f - ratio;

        int fromA = (colorFrom >> 24) & 0xFF;
        int fromR = (colorFrom >> 16) & 0xFF;
        int fromG = (colorFrom >> 8) & 0xFF;
        int fromB = (colorFrom >> 0) & 0xFF;

        toR = (int) (fromR * invert_ratio + toR * ratio);
        toG = (int) (fromG * invert_ratio + toG * ratio);
        toB = (int) (fromB * invert_ratio + toB * ratio);

        //not enough
        if (toA < 60) return colorFrom;

        // Reached only when the target alpha is 60 or more; lower alphas return colorFrom above
        // and leave the averaging buffers unchanged. The alpha moves 20% toward the target: 255
        // from and 128 to gives 229.
        toA = (int) (fromA * 0.80 + toA * 0.20);

        return getMovingAvgRGB(toA, toR, toG, toB);
    }

    /**
     * Returns the mean of the last AVG_COLOR_COUNT colours, channel by channel, with the alpha
     * passed through unchanged.
     */
    public int getMovingAvgRGB(int toA, int toR, int toG, int toB) {
        // On first use after strokStart, every slot is filled with the incoming colour, so the
        // first result equals its input and is not darkened by empty zero slots.
        if (blendRArray == null || blendGArray == null || blendBArray == null) {
            blendRArray = new int[AVG_COLOR_COUNT];
            blendGArray = new int[AVG_COLOR_COUNT];
            blendBArray = new int[AVG_COLOR_COUNT];
            for (int i = 0; i < AVG_COLOR_COUNT; i++) {
                blendRArray[i] = toR;
                blendGArray[i] = toG;
                blendBArray[i] = toB;
            }
        }
        blendRArray[colorBlendIndex] = toR;
        blendGArray[colorBlendIndex] = toG;
        blendBArray[colorBlendIndex] = toB;

        toR = 0;
        toG = 0;
        toB = 0;
        for (int i = 0; i < AVG_COLOR_COUNT; i++) {
            toR += blendRArray[i];
            toG += blendGArray[i];
            toB += blendBArray[i];
        }

        // Integer division rounds down: red values of 100 and 201 average to 150.
        toR = toR / AVG_COLOR_COUNT;
        toG = toG / AVG_COLOR_COUNT;
        toB = toB / AVG_COLOR_COUNT;

        colorBlendIndex = (colorBlendIndex + 1) < AVG_COLOR_COUNT ? (colorBlendIndex + 1) : 0;

        return ((toA << 24)) | ((toR << 16)) | ((toG << 8)) | ((toB));
    }

    /**
     * Call this at the start of each stroke. Nulling the buffers makes the first stamp and the
     * first blend seed their averages again, so a stroke never inherits size or colour from the
     * previous one.
     */
    public void strokStart() {
        scaleArrayIndexCounter = 0;
        movingScaleArray = null;
        blendRArray = null;
        blendGArray = null;
        blendBArray = null;
        colorBlendIndex = 0;
        strokeLength = 0;
    }

    public abstract void setRadius(BrushRadius parameter);

    public abstract void setFlipX(BrushFlipX parameter);

    public abstract void setFlipY(BrushFlipY parameter);

    public abstract void setRoundness(BrushRoundness parameter);

    public abstract void setSpeedSensitiveEnable(Boolean Enable);

    public abstract Boolean isPileUp();

    public abstract void setPileUp(boolean pileUp);

    public abstract int getBrushMask();

    public abstract void setBrushMask(int drawableRes);

    public abstract void setBrushRes(int brushRes);

    public abstract int getColor();

    public abstract void setColor(int color);

    public abstract BrushRadius getRadius();

    public abstract BrushOpacity getOpacity();

    public abstract BrushSizeGitter getSizeGitter();

    public abstract BrushSizeFade getSizeFade();

    public abstract BrushAngleGitter getAngleGitter();

    public abstract BrushSpeedSensitive getSpeedSencitive();

    public abstract BrushScatter getScatter();

    public abstract BrushParameter getScatterDistance();

    public abstract BrushFlipX getFlipX();

    public abstract BrushFlipY getFlipY();

    public abstract BrushRoundness getRoundness();

    public abstract BrushTextureDepth getTextureDepth();

    public abstract BrushOpacityFade getOpacityFade();

    public abstract Boolean isBlendingColor();

    public abstract void isBlendingColor(boolean isBlendingColor);

    public abstract boolean getInitFromThin();

    public abstract void setInitFromThin(boolean initFromThin);

    /**
     * Object.clone makes a shallow copy: the clone shares the Paint objects, the bitmap, the
     * ScatterTexture and all parameter objects with the original. The catch cannot fire, because
     * the class implements Cloneable.
     */
    @Override
    public Object clone() {
        KdanBrush o;
        try {
            o = (KdanBrush) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            o = null;
        }
        return o;
    }

    /**
     * An inner class, so it reads and writes the enclosing brush's fields. It is both the Iterable
     * and its own Iterator, so every for-each loop over it continues from the current path
     * position instead of starting again.
     */
    public class ScatterTexture implements Cloneable, Iterable<Bitmap>, Iterator<Bitmap> {

        private PathMeasure PATH_MEASURE = new PathMeasure();
        private Random RANDOM = new Random();
        private Path drawingPath = new Path();
        private Matrix MATRIX = new Matrix();
        private float[] POS = {0, 0};
        private float[] TAN = {0, 0};
        /**
         * Distance along the path, in pixels, where the next stamp will be placed; it starts at 1,
         * and wipe sets it back to 1.
         */
        private int length = 1;
        private float scale = 1;
        private float[] position = new float[2];
        private float angle;
        private float size;

        @Override
        public ScatterTexture clone() throws CloneNotSupportedException {
            // super.clone already copies these references, so the setters hand the copy the same
            // objects again: path, matrix, measure, random and arrays are all shared with the
            // original.
            ScatterTexture copy = (ScatterTexture) super.clone();
            copy.setDrawingPath(drawingPath);
            copy.setLength(length);
            copy.setMATRIX(MATRIX);
            copy.setPOS(POS);
            copy.setTAN(TAN);
            copy.setSize(size);
            copy.setPATH_MEASURE(PATH_MEASURE);
            copy.setRANDOM(RANDOM);
            return copy;
        }

        @Override
        public Iterator<Bitmap> iterator() {

            return this;
        }

        @Override
        public boolean hasNext() {
            // True while the path still extends at least one scatter-distance value beyond the
            // current position. This check uses that value even when scatter distance is disabled.
            // Example: path length 100, position 95, distance 10 gives 5 < 10, so iteration stops.
            return PATH_MEASURE != null && !(PATH_MEASURE.getLength() - length < getScatterDistance().getValue());
        }

        @Override
        public Bitmap next() {
            // The order matters. The matrix is rebuilt from identity around the stamp's centre,
            // jitter is added, and the translation to the path point comes last inside
            // calculateNextPoint. Each call returns the same bitmap, so callers place it with
            // getMatrix and take opacity from getPaint.
            adjustBrush();
            MATRIX.reset();
            PATH_MEASURE.getPosTan(length, POS, TAN);
            calculateDynamicSize();
            calculateScatter();
            calculateTexture();
            calculateNextPoint();
            return brushBitmap;
        }

        private void adjustBrush() {
        }

        public float getLength() {
            // Length of the path as last passed to setPath, which addPoint and wipe refresh.
            return PATH_MEASURE.getLength();
        }

        public void moveTo(float startX, float startY) {
            drawingPath.moveTo(startX, startY);
        }

        /**
         * The historical samples are appended, then the event's current coordinates. Points are
         * mapped to canvas space first and joined on from the touch-down point (moveTo).
         */
        public void addPoint(MotionEvent event, ScaleHandlerView.CanvasBound canvasBound) {

            // The loop runs one step past the history to take the current coordinates, so an event
            // with no history still adds one point.
            for (int i = 0; i <= event.getHistorySize(); i++) {
                boolean current = i == event.getHistorySize();
                PointF cv = canvasBound.toCanvasPoint(current ? event.getX() : event.getHistoricalX(i),
                        current ? event.getY() : event.getHistoricalY(i));
                drawingPath.lineTo(cv.x, cv.y);
            }

            // Read before the path is measured again, so the difference gives the length of the
            // segment this event added.
            float strokeStartLength = PATH_MEASURE.getLength();
            PATH_MEASURE.setPath(scatterTexture.drawingPath, false);
            if (getSpeedSencitive().isEnable()) {
                curHistorySize = event.getHistorySize();
                animVelocity = lastVelocity;
                // Spreads the velocity change over the new segment's length. Example: velocity 200
                // → 400 over 50 new pixels gives a step of 4, added once per stamp in
                // calculateDynamicSize.
                sizeAnimStep = (currVelocity - lastVelocity) / (PATH_MEASURE.getLength() - strokeStartLength);
            }
        }

        public Path getPath() {
            return drawingPath;
        }

        private void calculateTexture() {
            if (!getOpacityFade().isEnable()) {
                // With fade off, the plain opacity is still copied, so dinamicOpacity is never
                // left over from an earlier faded stroke.
                dinamicOpacity = getOpacity().getValue();
            } else {
                // The normalized speed-sensitive setting, scaled by the current animated velocity,
                // reduces opacity. Example: setting halfway, animVelocity 1 gives ratio 0.5, so
                // opacity 200 becomes 100; at animVelocity 2 the ratio drops to 0 and is raised to
                // 0.2, giving 40.
                float ratio = 1f - animVelocity * (((float) getSpeedSencitive().getValue() - getSpeedSencitive().getMin()) / (getSpeedSencitive().getMax() - getSpeedSencitive().getMin()));
                if (ratio < MIN_SPEED_SENSITIVE_RATIO)
                    ratio = MIN_SPEED_SENSITIVE_RATIO;//0.2;
                dinamicOpacity = (int) (ratio * getOpacity().getValue());
            }
        }

        @Override
        public void remove() {
            //Nothing to do here
        }

        public void wipe() {
            // After the reset the measure reports length 0, so iteration over the old path ends;
            // the per-stroke buffers are cleared separately by strokStart.
            length = 1;
            drawingPath.reset();
            PATH_MEASURE.setPath(drawingPath, false);
        }

        public Matrix getMatrix() {
            return MATRIX;
        }

        private void calculateNextPoint() {
            // Stamps are spaced by the scatter-distance value when it is enabled, and otherwise
            // one pixel apart, which can mean many stamps per event.
            if (getScatterDistance().isEnable()) {
                length += getScatterDistance().getValue();
                strokeLength += getScatterDistance().getValue();
            } else {
                length++;
                strokeLength++;
            }
            // The translation to the sampled path point is applied last, after centring, rotation,
            // scaling and scatter, so those transforms act around the stamp's own centre.
            MATRIX.postTranslate(POS[0], POS[1]);
            position[0] = POS[0];
            position[1] = POS[1];
        }

        public float[] getPosition() {
            return position;
        }

        public float getAngle() {
            return angle;
        }

        public float getScale() {
            return scale;
        }

        public PathMeasure getPATH_MEASURE() {
            return PATH_MEASURE;
        }

        public void setPATH_MEASURE(PathMeasure PATH_MEASURE) {
            this.PATH_MEASURE = PATH_MEASURE;
        }

        public Random getRANDOM() {
            return RANDOM;
        }

        public void setRANDOM(Random RANDOM) {
            this.RANDOM = RANDOM;
        }

        public Path getDrawingPath() {
            return drawingPath;
        }

        public void setDrawingPath(Path drawingPath) {
            this.drawingPath = drawingPath;
        }

        public Matrix getMATRIX() {
            return MATRIX;
        }

        public void setMATRIX(Matrix MATRIX) {
            this.MATRIX = MATRIX;
        }

        public float[] getPOS() {
            return POS;
        }

        public void setPOS(float[] POS) {
            this.POS = POS;
        }

        public float[] getTAN() {
            return TAN;
        }

        public void setTAN(float[] TAN) {
            this.TAN = TAN;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public float getSize() {
            return size;
        }

        public void setSize(float size) {
            this.size = size;
        }

        /**
         * Builds the stamp's centred, rotated, scaled transform. With the Valvirio connection in
         * state 2, battery level plus 0.1 sets the scale and fade and speed are skipped.
         */
        private void calculateDynamicSize() {
            // Scale starts at 1 for each stamp, so with size fade off only speed sensitivity can
            // change it.
            scale = 1;
            // In state 2 the scale comes only from the connection manager's battery level; size
            // fade, jitter and speed sensitivity are skipped.
            if (ValvirioConnectionManager.getInstance().getState() == 2) {
                double batteryLevel = Double.valueOf(ValvirioConnectionManager.getInstance().getBatteryLevel());
                scale = (float) (batteryLevel + 0.1f);
            } else {
                if (getSizeFade().isEnable()) {
                    float ratio;
                    // At its maximum value, size fade has no effect and the ratio stays 1.
                    if (getSizeFade().getValue() == getSizeFade().getMax()) {
                        ratio = 1f;
                    } else {
                        // With fade value v, the ratio is (v − length/v)/v, so size shrinks as the
                        // stamp moves along the path and reaches 0 at length v². Example: v = 50
                        // and length 100 give (50 − 2)/50 = 0.96.
                        ratio = (getSizeFade().getValue() - length / (float) (getSizeFade().getValue())) / getSizeFade().getValue();
                        if (ratio < 0) ratio = 0;
                    }
                    // Size jitter is applied only when size fade is on. It multiplies the scale by
                    // between 1 and 1 + gitter/max, so full jitter can double a stamp.
                    scale = ratio * (1 + RANDOM.nextFloat() * getSizeGitter().getValue() / getSizeGitter().getMax());
                }

                if (getSpeedSencitive().isEnable()) {
                    //如果加速一直在做
                    if ((currVelocity > lastVelocity) && (animVelocity < currVelocity) || (currVelocity < lastVelocity) && (animVelocity > currVelocity)) {
                        // animVelocity moves one step toward currVelocity only while it has not
                        // yet passed it in the direction of change; the final step can overshoot
                        // by less than one step.
                        animVelocity += sizeAnimStep;
                    }

                    float ratio = 1f - animVelocity * (((float) getSpeedSencitive().getValue() - getSpeedSencitive().getMin()) / (getSpeedSencitive().getMax() - getSpeedSencitive().getMin()));
                    // The lower limit for size is 0.4, twice the 0.2 used for opacity, so fast
                    // strokes stay visibly wide.
                    if (ratio < 0.4) ratio = 0.4f;
                    scale = ratio * scale;
                }
            }
            // getWidth()/2 is integer division, and the bitmap is square, so this moves the
            // stamp's centre to the origin before it is rotated and scaled.
            float offset = brushBitmap.getWidth() / 2;
            MATRIX.postTranslate(-offset, -offset);
            if (getAngleGitter().isEnable()) {
                // Rotation is random between 0 and 360·value/max degrees; at full jitter any angle
                // can occur.
                angle = 360 * RANDOM.nextFloat() * getAngleGitter().getValue() / getAngleGitter().getMax();

                MATRIX.postRotate(angle);
                Log.d(TAG, "calculateDynamicSize: offset --> " + offset);
            }
            // Smoothing over the last 30 stamps stops sudden jumps in size between neighbouring
            // stamps.
            scale = getMovingAvgSize(scale);
            size = getRadius().getValue() * scale;
            size = size < getRadius().getMin() ? getRadius().getMin() : size;
            // The bitmap is already radius pixels wide, so the scale is worked out again against
            // its real width. Example: radius 40, average 0.5, minimum 5 gives size 20 and scale
            // 0.5; an average of 0.05 gives size 2, raised to 5, so scale 0.125.
            scale = size / brushBitmap.getWidth();
            // A flip value of 1 mirrors that axis. Roundness is a percentage of the height, raised
            // to at least 10, so roundness 50 makes the stamp half as tall as it is wide.
            MATRIX.postScale((getFlipX().getValue() == 1 ? -1 : 1)
                    * scale, (getFlipY().getValue() == 1 ? -1 : 1)
                    * ((getRoundness().getValue() < 10 ? 10 : getRoundness().getValue())) / 100f
                    * scale);
        }

        private float getMovingAvgSize(float scale) {
            // With initFromThin the buffer starts at zeros, so a stroke grows in: the first stamp
            // at scale 1 averages to 1/30. Otherwise it starts filled with the first scale and
            // begins at full size.
            if (movingScaleArray == null) {
                movingScaleArray = new float[AVG_SCALE_COUNT];

                for (int i = 0; i < movingScaleArray.length; i++) {
                    if (!getInitFromThin()) {
                        movingScaleArray[i] = scale;
                    } else {
                        movingScaleArray[i] = 0;
                    }
                }

                scaleArrayIndexCounter = 0;
            }

            movingScaleArray[scaleArrayIndexCounter] = scale;
            // The index wraps after 30 entries, so the oldest scale is always the one overwritten.
            scaleArrayIndexCounter = (scaleArrayIndexCounter + 1) < movingScaleArray.length ? (scaleArrayIndexCounter + 1) : 0;

            float avgScale = 0f;
            for (float tScale : movingScaleArray) {
                avgScale += tScale;
            }

            return (avgScale / movingScaleArray.length);
        }

        private void calculateScatter() {
            if (getScatter().isEnable()) {
                // Each axis gets a uniform offset in [−v/2, v/2) pixels. It is applied after
                // scaling, so the offset does not depend on stamp size, and before the final move
                // to the path point.
                float scatterX = (RANDOM.nextFloat() - 0.5f) * getScatter().getValue();
                float scatterY = (RANDOM.nextFloat() - 0.5f) * getScatter().getValue();
                MATRIX.postTranslate(scatterX, scatterY);
            }
        }
    }
}
