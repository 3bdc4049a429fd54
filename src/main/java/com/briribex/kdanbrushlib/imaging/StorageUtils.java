/*
 * Chooses cache locations by platform level: removability comes from Environment where the
 * platform supports it, and on older builds the external cache path is built by hand.
 */
package com.briribex.kdanbrushlib.imaging;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * Provides application storage paths
 * 
 */
public class StorageUtils {
    
    public static boolean isStorageRemovable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return Environment.isExternalStorageRemovable();
        } else {
            // Before Gingerbread the check is unavailable, so storage is treated as removable.
            return true;
        }
    }
    
    public static File getDiskCacheDir(Context context) {
        final File cacheDir;
        
        if (isFroyoOrLater()) {
            // Can return null when external storage is not available.
            cacheDir = context.getExternalCacheDir();
        } else {
            final String cacheDirPath = "/Android/data/" + context.getPackageName()
                    + "/cache/";
            cacheDir = new File(Environment
                    .getExternalStorageDirectory().getPath() + cacheDirPath);
        }
        return cacheDir;
    }
    
    /**
     * Returns whether the platform is Froyo or later.
     */
    public static boolean isFroyoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }
    
}
