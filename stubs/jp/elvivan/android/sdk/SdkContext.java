// Stand-in for the LINE SDK (jp.elvivan.android.sdk; LINE's app and servers not available here): holds the application context the SDK's stores use.
package jp.elvivan.android.sdk;

import android.content.Context;

public final class SdkContext {
    private static final SdkContext instance = new SdkContext();
    private Context context;

    private SdkContext() {
    }

    public static SdkContext getInstance() {
        return instance;
    }

    /** Must run before getContext is used; keeps the application context. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
