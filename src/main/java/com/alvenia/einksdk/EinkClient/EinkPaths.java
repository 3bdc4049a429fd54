/*
 * Static settings for the e-ink SDK: its storage root under external storage and a global switch
 * for turning pen points into strokes.
 */
package com.alvenia.einksdk.EinkClient;

import android.os.Environment;

import java.io.File;

/**
 * Where the e-ink SDK keeps its files (the page database and the point data file), and whether pen
 * points are turned into strokes.
 */
public class EinkPaths {
    /**
     * Computed once when the class loads; it points to an EinkSDK folder at the root of external
     * storage.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "EinkSDK";

    /** When false, EinkPaintView turns no pen point into a stroke. */
    public static boolean enabled = true;
}
