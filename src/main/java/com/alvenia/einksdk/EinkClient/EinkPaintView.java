/*
 * Paint layer that turns raw pen points into MotionEvents for its WkPaintView base and records
 * drawn points as text. Measuring clamps the view to a fixed width-to-height ratio and sets scaleX
 * and scaleY. toMotionEvent multiplies incoming coordinates by scaleX, and addFingerDataBuffer
 * divides it back out. toMotionEvent keeps stroke state (idle, down, move) across calls, so the
 * points of one stroke must arrive in order. drawPoints replays stored points, applying per-line
 * pen styles parsed from "key=value," strings before each point goes through the same conversion.
 */
package com.alvenia.einksdk.EinkClient;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.alvenia.einksdk.DBdata.PenPropBean;
import com.alvenia.einksdk.DBdata.PointBean;
import com.alvenia.einksdk.wkpaintview.a.PaintStroke;
import com.alvenia.einksdk.wkpaintview.a.RawPoint;
import com.alvenia.einksdk.wkpaintview.b.PenStyle;
import com.alvenia.einksdk.wkpaintview.view.WkPaintView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * e-Ink paint view
 */

public class EinkPaintView extends WkPaintView {

    /**
     * Receives one hex-formatted point per addFingerDataBuffer call; the getters hand out
     * serialized copies rather than this list.
     */
    private List<String> fingerDataBuffer = new ArrayList<String>();
    /**
     * Receives one pen-style string per finished stroke, added at ACTION_UP.
     */
    private List<String> penDataBuffer = new ArrayList<String>();
    /**
     * Equals 1080/1510, the reference size that scaleX and scaleY are divided from.
     */
    private static float scaleRatioMin = 0.7152318f;
    private float scaleX = 1f;
    private float scaleY = 1f;
    /**
     * Set only by onMeasure; drawPoints checks it before drawing.
     */
    boolean measured = false;
    private Context context;

    public EinkPaintView(Context context) {
        super(context);
        this.context = context;

        initDefaults();
    }

    public EinkPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDefaults();
    }

    /**
     * Applies the same ratio clamp as onMeasure on focus gain, but only to the minimum size; the
     * scale factors are left unchanged.
     */
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            float Width = (float) getWidth();
            float Height = (float) getHeight();
            if ((Width / Height) > scaleRatioMin) {
                Width = scaleRatioMin * Height;
            } else {
                Height = Width / scaleRatioMin;
            }
            setMinimumWidth((int) Width);
            setMinimumHeight((int) Height);
        }
    }

    /**
     * 将屏幕按照坐标比例0.715断开
     *
     * @param MeasureSpecWidth
     * @param MeasureSpecHeight
     */
    @Override
    protected void onMeasure(int MeasureSpecWidth, int MeasureSpecHeight) {
        float Width = (float) MeasureSpec.getSize(MeasureSpecWidth);
        float Height = (float) MeasureSpec.getSize(MeasureSpecHeight);

        // With a 1080x2000 spec the ratio 0.54 is below the limit, so Height becomes
        // 1080/0.7152318 ≈ 1510 and both scales are 1. With 1200x1400, Width shrinks to ≈1001 and
        // scaleX ≈ 0.927. In the second branch Height can exceed the spec size.
        if ((Width / Height) > scaleRatioMin) {
            Width = scaleRatioMin * Height;
        } else {
            Height = Width / scaleRatioMin;
        }
        scaleX = Width / 1080f;
        scaleY = Height / 1510f;

        setMinimumWidth((int) Width);
        setMinimumHeight((int) Height);

        setMeasuredDimension((int) Width, (int) Height);
        measured = true;
    }

    /**
     * Runs in both constructors, so these values hold until a caller overrides them.
     */
    private void initDefaults() {
        setPenSize(7f);
        setPenMaxSize(4f);
        setPenMinSize(0.5f);
        setPenType(8);
        setPressureOptimize(true);
    }

    public void drawPoints(final List<PointBean> points, final List<PenPropBean> penProps) {
        if (points == null) {
            return;
        }
        // Before the first measure, replay is retried once after 200 ms; if the view is still
        // unmeasured then, the points are not drawn.
        if (measured) {
            drawPointsWithProps(points, penProps);
        } else {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (measured) {
                        drawPointsWithProps(points, penProps);
                    }
                }
            }, 200);
        }
    }

    public void drawPointsWithProps(final List<PointBean> points, final List<PenPropBean> penProps) {
        //循环加入点数据
        int currentId = -1;
        for (PointBean point : points) {
            // The style lookup runs only when the line id changes, so all points of one line share
            // a style. Lines with no matching entry keep the previous style.
            if (penProps != null && point.getLineId() != currentId) {
                currentId = point.getLineId();
                PenStyle ps = findPenStyle(currentId, penProps);
                if (ps != null) {
                    setPenMaxSize(ps.getSize());
                    setPenColor(ps.getColor());
                    setPenType(ps.getType());
                }
            }

            MotionEvent motionEvent = toMotionEvent(point);
            if (null != motionEvent) {
                handleMotionEvent(motionEvent);
            }

        }
    }

    /**
     * 查找每笔的样式
     *
     * @param lineId
     * @return
     */
    public PenStyle findPenStyle(int lineId, List<PenPropBean> penProps) {
        // Returns the style of the first entry with this line id, or null when none matches.
        PenStyle ps = null;
        for (PenPropBean p : penProps) {
            if (p.getLineId() == lineId) {
                ps = parsePenStyle(p.getPentype());
                break;
            }
        }
        return ps;
    }

    /**
     * 解析笔样式 //size=1.2,color=-65536,type=
     *
     * @param type
     * @return
     */
    public static PenStyle parsePenStyle(String type) {
        PenStyle PS = new PenStyle();

        PS.setSize(Float.parseFloat(extractValue(type, "size=")));
        PS.setColor(Integer.valueOf(extractValue(type, "color=")));
        PS.setType(Integer.valueOf(extractValue(type, "type=")));

        return PS;
    }

    public static String extractValue(String attrs, String name) {
        // A value ends at the next comma; for example "size=1.2,color=-65536,type=8," with
        // "color=" gives "-65536". Every value, including the last, must be followed by a comma,
        // because indexOf returns -1 otherwise and substring throws.
        attrs = attrs.substring(attrs.indexOf(name) + name.length());
        int end = attrs.indexOf(",");
        return attrs.substring(0, end);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////// e~Ink Code ↓

    // speed optimize or pressure optimize
    private boolean speedOptimize = true;
    // point resample
    private boolean pointOptimize = true;
    // if speed not change, time resample
    private long timeOffset = 0;
    // timeOffset increase step
    private float timeStep = (7.5f);

    /**
     * When true, points in the move state are thinned in toMotionEvent.
     */
    private boolean smoothEnabled = true;

    // point合并处理标记
    private final int STATE_IDLE = 0;
    private final int STATE_DOWN = 1;
    private final int STATE_MOVE = 2;

    /**
     * Carries the pen state between toMotionEvent calls.
     */
    int strokeState = STATE_IDLE;
    /**
     * Time of the last point emitted during a move, used for the 20-unit gap test.
     */
    long lastStrokeTime = 0;
    /**
     * Down time shared by every MotionEvent of the current stroke.
     */
    long strokeStartTime = 0;
    /**
     * Latest move point held back by smoothing, emitted in place of a later point.
     */
    PaintStroke pendingStroke = null;

    public boolean isPointOptimize() {
        return pointOptimize;
    }

    public void setbPointOptmize(boolean enabled) {
        this.pointOptimize = enabled;
    }

    public MotionEvent toMotionEvent(PointBean rawPoint) {

        RawPoint point = new RawPoint(rawPoint.getX(), rawPoint.getY(), rawPoint.getP());

        // replace by screen size for client
        float x = point.getX() * scaleX;
        float y = point.getY() * scaleX;

        // The flag is checked before any state changes, so a null return here leaves the stroke
        // state untouched.
        if (!EinkPaths.enabled) {
            return null;
        }

        PaintStroke s = new PaintStroke(x, y, point.getPressure(), point.getTime());

        if (point.getPressure() == 0) { // pen up
            MotionEvent me;
            // The first zero-pressure point after contact ends the stroke with ACTION_UP; later
            // zero-pressure points become hover events.
            if (strokeState != STATE_IDLE) {
                strokeState = STATE_IDLE;
                s.setState(MotionEvent.ACTION_UP); // finish stroke
                me = s.toMotionEvent(strokeStartTime);
            } else { // ACTION_HOVER_MOVE;
                me = s.toMotionEvent(strokeStartTime);
                me.setAction(MotionEvent.ACTION_HOVER_MOVE);
            }
            return me;
        } else { // pen down
            if (strokeState == STATE_IDLE) {
                strokeState = STATE_DOWN;
                strokeStartTime = s.getTime();
                s.setState(MotionEvent.ACTION_DOWN);

                // for time diff between consecutive stroke point
                timeOffset = 0;
                // Each stroke's offsets start from zero.
                s.setTimeOffset(timeOffset);
                lastStrokeTime = s.getTime();

            } else if (STATE_DOWN == strokeState) {
                strokeState = STATE_MOVE;
                s.setState(MotionEvent.ACTION_MOVE);
                // for time diff between consecutive stroke point
                timeOffset += timeStep;
                // Compound assignment truncates to long, so offsets run 0, 7, 14, 21 and each step
                // adds 7 rather than 7.5.
                s.setTimeOffset(timeOffset);
            } else if (STATE_MOVE == strokeState) {
                strokeState = STATE_MOVE;
                // for time diff between consecutive stroke point
                timeOffset += timeStep;
                s.setTimeOffset(timeOffset);

                s.setState(MotionEvent.ACTION_MOVE);

                if (smoothEnabled) {
                    // Example: with lastStrokeTime 100, a point at 115 is held and null is
                    // returned. A point at 125 (gap 25) then emits the held 115 point instead of
                    // itself, and lastStrokeTime becomes 115.
                    if ((s.getTime() - lastStrokeTime < 20) && isPointOptimize()) {
                        pendingStroke = s;
                        return null;
                    } else {
                        if (pendingStroke != null) {
                            s = pendingStroke;
                        }
                    }
                    lastStrokeTime = s.getTime();
                }
            }
            MotionEvent me = s.toMotionEvent(strokeStartTime);

            // Any emitted down or move point clears the held point.
            pendingStroke = null;
            return me;
        }
    }

    @Override
    public void addFingerDataBuffer(int eventAction, PenStyle penStyle, float x, float y, float p) {
        //数据转换，x,y坐标还原到原始坐标
        int newX = (int) (x * 1000 / scaleX / 1000);
        int newY = (int) (y * 1000 / scaleX / 1000);

        // Reverses the input scaling and writes three zero-padded hex fields after the same
        // three-character prefix that onBluetoothDeviceDataReceived skips. With scaleX 0.5, x 540
        // becomes 1080, written as "438"; pressure 0.5 becomes 500, written as "1f4". Values above
        // 0xfff print more than three digits.
        String txt = String.format("AI+%03x,%03x,%03x", newX, newY, (int) (1000 * p));

        Log.e("EinkPaintView", "addFingerDataBuffer: " + txt);
        fingerDataBuffer.add(txt);
        // The style is recorded once per stroke, when the stroke ends.
        if (eventAction == MotionEvent.ACTION_UP) {
            penDataBuffer.add(penStyle.toString());
        }
    }

    public void clearBuffers() {
        fingerDataBuffer.clear();
        penDataBuffer.clear();
    }

    /**
     * Returns a serialized copy, so callers cannot change the buffer; if serialization fails, an
     * empty list is returned.
     */
    public List<String> getFingerDataBuffer() {
        List<String> list = new LinkedList<>();
        try {
            list = deepCopy(fingerDataBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<String> getPenDataBuffer() {
        List<String> list = new LinkedList<>();
        try {
            list = deepCopy(penDataBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Copies the list by writing it to a byte stream and reading it back, which needs the list and
     * its elements to be Serializable; String lists qualify. The result is an unchecked cast.
     */
    public static <T> List<T> deepCopy(List<T> list) throws IOException, ClassNotFoundException {

        // 将该对象序列化成流,因为写在流里的是对象的一个拷贝，而原对象仍然存在于JVM里面。所以利用这个特性可以实现对象的深拷贝
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(list);

        // 将流反序列化成对象
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(bais);
        return (List<T>) ois.readObject();
    }
}
