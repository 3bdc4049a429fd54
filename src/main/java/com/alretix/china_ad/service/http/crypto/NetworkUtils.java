/*
 * Both methods ask ConnectivityManager for the active network and treat a missing manager, no
 * active network or a network not yet connected as offline.
 */
package com.alretix.china_ad.service.http.crypto;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Asks the system whether a network is up.
 */
public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and the null check
        // turns that into false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 0 with no network, 1 on a mobile network, 3 on Wi-Fi (or another unmetered network). */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected type other than TYPE_MOBILE, Ethernet included, gives 3.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 1 : 3;
    }
}
