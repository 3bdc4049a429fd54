package com.briribex.kdanbrushlib.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskBitmapCache {
    private static final int DEFAULT_QUALITY = 70;
    
    private com.a.a.a diskCache;
    
    private CompressFormat compressFormat = CompressFormat.JPEG;
    
    private int quality = DEFAULT_QUALITY;
    
    /**
     * If opening the cache throws IOException, diskCache stays null and format and quality keep
     * their defaults, JPEG at 70.
     */
    public DiskBitmapCache(Context context, String cacheName, int maxSize,
            CompressFormat compressFormat, int quality) {
        try {
            diskCache = com.a.a.a.a(getDiskCacheFile(context, cacheName), 1, 1, maxSize);
            this.compressFormat = compressFormat;
            this.quality = quality;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Compresses into the editor's stream at index 0 and returns compress's result; the stream is
     * closed even when compress throws.
     */
    private boolean writeBitmap(Bitmap bitmap, com.a.a.a.a_2 editor)
            throws Exception {
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(editor.a(0), 8192);
            return bitmap.compress(compressFormat, quality,
                    out);
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }
    
    private File getDiskCacheFile(Context context, String uniqueName) {
        // Check if media is mounted or storage is built-in, if so, try and use
        // external cache dir
        // otherwise use internal cache dir
        final String cachePath =
                Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        || !StorageUtils.isStorageRemovable() ? StorageUtils
                        .getDiskCacheDir(context).getPath() : context
                        .getCacheDir().getPath();

        return new File(cachePath + File.separator + uniqueName);
    }
    
    public void saveBitmap(String key, Bitmap bitmap) {
        com.a.a.a.a_2 editor = null;
        try {
            // A null editor ends the save with nothing written.
            editor = diskCache.b(key);
            if (editor == null) {
                return;
            }

            // Only a successful compress is followed by diskCache.a() and editor.a(); a failed one
            // gets editor.b() instead.
            if (writeBitmap(bitmap, editor)) {
                diskCache.a();
                editor.a();
            } else {
                editor.b();
            }
        } catch (NullPointerException e) {
            if (editor != null) {
                try {
                    editor.b();
                } catch (IOException e1) {
                }
            }

        } catch (IOException e) {

            if (editor != null) {
                try {
                    editor.b();
                } catch (IOException e1) {
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public Bitmap getBitmap(String key) {
        Bitmap bitmap = null;
        com.a.a.a.c snapshot = null;
        try {

            // A null snapshot means there is nothing to decode, so null is returned.
            snapshot = diskCache.a(key);
            if (snapshot == null) {
                return null;
            }
            final InputStream in = snapshot.a(0);
            if (in != null) {
                final BufferedInputStream buffIn = new BufferedInputStream(in, 8192);
                // bitmap stays null when the stream does not decode as an image.
                bitmap = BitmapFactory.decodeStream(buffIn);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The snapshot is closed on every path, after decoding has read its stream.
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return bitmap;
    }
    
    public void flush() {
        try {
            diskCache.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
}
