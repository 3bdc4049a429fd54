/*
 * Holds one pen sample in view coordinates and turns it into a MotionEvent for the paint view. The
 * caller sets the action and the offset from the stroke's down time, then calls toMotionEvent with
 * that down time.
 */
package com.alvenia.einksdk.wkpaintview.a;

import android.view.MotionEvent;

/**
 * One pen sample in view pixels on its way to a MotionEvent. The state is the MotionEvent action
 * (0 down, 1 up, 2 move); the time offset is the sample's event time counted from the stroke's
 * down time.
 */
public class PaintStroke {

    /**
     * Raw pressure per unit of MotionEvent pressure: the pen reports thousandths, 1000 (3e8) = full.
     */
    public static final float PRESSURE_SCALE = 1000f;

    private final float x;
    private final float y;
    private final float pressure;
    /**
     * The sample's own timestamp, from which the caller works out the offset.
     */
    private final long time;
    /**
     * Defaults make a sample that setState never touches a move with no offset.
     */
    private int state = MotionEvent.ACTION_MOVE;
    private long timeOffset = 0;

    public PaintStroke(float x, float y, float pressure, long time) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.time = time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public long getTime() {
        return time;
    }

    /**
     * Builds the event with the given stroke down time; its event time is downTime plus the time
     * offset and its pressure is scaled to 0..1.
     */
    public MotionEvent toMotionEvent(long downTime) {
        // Pressure is clamped: raw 500 gives 0.5, 1200 gives 1 and any negative value gives 0.
        float p = Math.max(0f, Math.min(1f, pressure / PRESSURE_SCALE));
        // Size and both precisions are 1; meta state, device id and edge flags are 0.
        return MotionEvent.obtain(downTime, downTime + timeOffset, state, x, y, p, 1f, 0, 1f, 1f, 0, 0);
    }
}
