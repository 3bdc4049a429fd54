// Stand-in for Fabric (io.fabric.sdk.android; its crash-report service is not available here): starting it only notes which kits were asked for.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            for (Kit kit : kits) {
                Log.i("Fabric", "kit " + kit.getClass().getSimpleName() + " not started: no crash-report service here");
            }
        }
        return singleton;
    }
}
