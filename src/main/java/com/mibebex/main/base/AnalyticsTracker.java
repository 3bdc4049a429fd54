/*
 * An eager singleton that writes each event as one debug log line in the form
 * category/action/label; sendClassEvent puts the screen's simple class name and a colon before the
 * label.
 */
package com.mibebex.main.base;

import android.util.Log;

/**
 * Where the app's analytics events go. Analytics is a host service these machines lack, so the
 * events are handed to the log, which stands in for it.
 */
public class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void sendEvent(String category, String action, String label) {
        Log.d(TAG, category + "/" + action + "/" + label);
    }

    /** An event sent from the given screen class. */
    public void sendClassEvent(Class<?> screen, String category, String action, String label) {
        // A null screen throws here before anything is logged.
        sendEvent(category, action, screen.getSimpleName() + ":" + label);
    }
}
