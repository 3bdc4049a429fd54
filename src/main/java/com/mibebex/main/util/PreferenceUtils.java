/*
 * Reads and writes single values in the application's default SharedPreferences; every call looks
 * the store up again, and writes go through apply, so they show in later reads at once and reach
 * disk in the background.
 */
package com.mibebex.main.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings store: a thin wrapper over the default SharedPreferences of the application.
 * Credentials are stored here already encoded by TokenUtil; this class stores what it is given.
 */
public class PreferenceUtils {

    /**
     * Using the application context means every caller, whatever Context it passes, reaches the
     * same store.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /** Same as getString. */
    public static String get(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    /** Same as getString. */
    public static String getPreference(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    /**
     * A key must be read with the getter of the type it was written with; SharedPreferences throws
     * ClassCastException otherwise.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    /**
     * Each put opens its own editor and applies it alone, so several puts are several separate
     * writes.
     */
    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Same as putString. */
    public static void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    /** Same as putBoolean. */
    public static void put(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
