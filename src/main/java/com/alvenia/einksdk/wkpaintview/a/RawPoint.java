/*
 * A value object for one pen sample; its four fields are set once in the constructor and only read
 * afterwards through the getters.
 */
package com.alvenia.einksdk.wkpaintview.a;

import android.os.SystemClock;

/**
 * One sample of the e-ink pen in its own coordinates (1080x1510) with its raw pressure (thousandths,
 * 0 = pen lifted), stamped with the uptime at which it arrived, the time base of MotionEvent.
 */
public class RawPoint {

    private final int x;
    private final int y;
    private final int pressure;
    private final long time;

    public RawPoint(int x, int y, int pressure) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        // Taken here rather than passed in, so the stamp is the moment this object was built.
        this.time = SystemClock.uptimeMillis();
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getPressure() {
        return pressure;
    }

    public long getTime() {
        return time;
    }
}
