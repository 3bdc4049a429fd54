// Stand-in for the Alibaba (Bailian) feedback SDK (its hosted feedback page is not available here): opening the page only logs.
package com.alibaba.sdk.android.feedback.impl;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class FeedbackAPI {
    private static Map<String, String> uiCustomInfo = new HashMap<String, String>();

    private FeedbackAPI() {
    }

    public static void setUICustomInfo(Map<String, String> info) {
        uiCustomInfo = info == null ? new HashMap<String, String>() : new HashMap<String, String>(info);
    }

    /**
     * No page is opened and the context is unused.
     */
    public static void openFeedbackActivity(Context context) {
        Log.i("FeedbackAPI", "feedback page not available here; page settings " + uiCustomInfo);
    }
}
