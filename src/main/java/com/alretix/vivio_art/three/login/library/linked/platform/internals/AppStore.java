/*
 * Sends the user from the given activity to the LinkedIn app's store listing, trying a market:
 * link first and then an https link.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.internals;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the LinkedIn app's store page: the market app if there is one, else the web store.
 */
public final class AppStore {
    private static final String LINKEDIN_PACKAGE = "com.linkedin.android";

    private AppStore() {
    }

    public static void goToAppStore(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + LINKEDIN_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + LINKEDIN_PACKAGE)));
        }
    }
}
