/*
 * Stores bitmaps as compressed files in a size-limited DiskLruCache, keyed by string, with one
 * value per entry. The constructor opens the cache in a subdirectory named by cacheName, on
 * external or internal storage as chosen with StorageUtils. saveBitmap compresses through an
 * editor and commits, getBitmap decodes a snapshot back into a Bitmap, and clearCache wipes the
 * directory and reopens it. If opening fails, diskCache stays null: getBitmap then returns null
 * and clearCache does nothing.
 */
package com.briribex.kdanbrushlib.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskBitmapCache {
    private static final int DEFAULT_QUALITY = 70;
    
    private DiskLruCache diskCache;
    
    private CompressFormat compressFormat = CompressFormat.JPEG;
    
    private int quality = DEFAULT_QUALITY;
    
    public DiskBitmapCache(Context context, String cacheName, int maxSize,
            CompressFormat compressFormat, int quality) {
        try {
            // App version 1 and one value per entry, so every read and write uses stream index 0;
            // maxSize is the byte limit past which least recently used entries are evicted.
            diskCache = DiskLruCache.open(getDiskCacheFile(context, cacheName), 1, 1, maxSize);
            // Format and quality are set only when open succeeds; if it fails, the defaults JPEG
            // and 70 remain.
            this.compressFormat = compressFormat;
            this.quality = quality;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    private boolean writeBitmap(Bitmap bitmap, DiskLruCache.Editor editor)
            throws Exception {
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(editor.newOutputStream(0), 8192);
            // compress returns false when the bitmap cannot be encoded; the finally block closes
            // the stream either way, so the entry file is complete before commit or abort.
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
        DiskLruCache.Editor editor = null;
        try {
            // edit returns null while another editor is open for the same key, and then this save
            // is skipped.
            editor = diskCache.edit(key);
            if (editor == null) {
                return;
            }

            // Only a successful compress is followed by flush() and commit(); a failed one gets
            // abort() instead.
            if (writeBitmap(bitmap, editor)) {
                diskCache.flush();
                editor.commit();
            } else {
                editor.abort();
            }
        } catch (NullPointerException e) {
            // Aborting releases the key so a later edit() can succeed; a failure inside abort
            // itself is ignored.
            if (editor != null) {
                try {
                    editor.abort();
                } catch (IOException e1) {
                }
            }

        } catch (IOException e) {

            if (editor != null) {
                try {
                    editor.abort();
                } catch (IOException e1) {
                }
            }

        } catch (Exception e) {
            // Any other exception is only printed; on this path the editor is not aborted.
            e.printStackTrace();
        }
    }
    
    public Bitmap getBitmap(String key) {
        Bitmap bitmap = null;
        DiskLruCache.Snapshot snapshot = null;
        try {

            snapshot = diskCache == null ? null : diskCache.get(key);
            if (snapshot == null) {
                return null;
            }
            final InputStream in = snapshot.getInputStream(0);
            if (in != null) {
                final BufferedInputStream buffIn = new BufferedInputStream(in, 8192);
                // decodeStream returns null when the stored bytes do not decode, so callers get
                // null for both a miss and bad data.
                bitmap = BitmapFactory.decodeStream(buffIn);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (snapshot != null) {
                // Closing the snapshot also closes its input stream, so decoding has to finish
                // before this point.
                snapshot.close();
            }
        }
        return bitmap;
    }
    
    public void flush() {
        try {
            diskCache.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every entry and its files, then reopens an empty cache on the same directory and
     * size.
     */
    public void clearCache() {
        if (diskCache == null) {
            return;
        }
        try {
            File directory = diskCache.getDirectory();
            // The directory and size are read first because delete() closes the cache and removes
            // its files.
            long maxSize = diskCache.getMaxSize();
            diskCache.delete();
            diskCache = DiskLruCache.open(directory, 1, 1, maxSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
