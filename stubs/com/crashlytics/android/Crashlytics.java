// Stand-in for Crashlytics (com.crashlytics.android; its crash-report service is not available here): the kit handed to Fabric.with.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
