/*
 * Keeps a drawing's undo history as bitmaps in a disk cache keyed by the decimal index. addBitmap
 * hands each snapshot to CacheWriteTask, which claims the next index on the calling thread and
 * writes the bitmap on a background thread. undo and redo move currentIndex by one and read that
 * key back, while maxIndex marks the newest snapshot. Listeners hear of changes through
 * notifyUndoChanged and notifyRedoChanged.
 */
package com.briribex.kdanbrushlib.bluetooth;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.briribex.kdanbrushlib.imaging.DiskBitmapCache;

public class UndoRedoManager {
    public String name = "UNDOREDO";
    /**
     * Both indexes are -1 while the history is empty, and the first snapshot takes index 0.
     */
    int maxIndex = -1;
    int currentIndex = -1;
    DiskBitmapCache cache;
    private UndoRedoListener listener;

    private UndoRedoManager(Context context, String name) {
        this.name = name;
        if (this.cache == null) {
            // half of the free space, kept between 3 MB and 500 MB
            int size = (int) (this.getAvailableStorage() * 0.5F);
            size = size >= 524288000 ? 524288000 : size;
            size = size >= 3145728 ? size : 3145728;
            this.cache = new DiskBitmapCache(context, name, size, Bitmap.CompressFormat.PNG, 100);
        }

    }

    private long getAvailableStorage() {
        // Measures free space on the system root directory, not on the cache's own location.
        StatFs stat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getFreeBlocks();
        return availableBlocks * blockSize;
    }

    public void setListener(UndoRedoListener listener) {
        this.listener = listener;
    }

    public static UndoRedoManager create(Context context, String name) {
        return new UndoRedoManager(context, name);
    }

    public void addBitmap(Bitmap bitmap) {
        (new CacheWriteTask(this, bitmap)).execute(new Void[0]);
    }

    public boolean canUndo() {
        Log.d("DrawView", "curIndex = " + this.currentIndex);
        // True from index 1 up, since undo reads key currentIndex - 1.
        return this.currentIndex - 1 >= 0;
    }

    public boolean canRedo() {
        Log.d("DrawView", "curIndex = " + this.currentIndex);
        return this.currentIndex + 1 <= this.maxIndex;
    }

    public Bitmap undo() {
        int index = this.currentIndex - 1;
        Bitmap bitmap = this.cache.getBitmap(String.valueOf(index));
        if (bitmap != null) {
            // The index moves only when the bitmap was found, so a missing key leaves the position
            // unchanged and returns null.
            this.currentIndex = index;
            Log.d("DrawView", "undo bitmap != null");
            Log.d("DrawView", "curIndex = " + this.currentIndex);
            this.notifyUndoChanged();
        } else {
            bitmap = null;
            Log.d("DrawView", "undo bitmap = null");
        }

        return bitmap;
    }

    public Bitmap redo() {
        int index = this.currentIndex + 1;
        Bitmap bitmap = this.cache.getBitmap(String.valueOf(index));
        if (bitmap != null) {
            this.currentIndex = index;
            Log.d("DrawView", "curIndex = " + this.currentIndex);
            this.notifyUndoChanged();
        } else {
            bitmap = null;
        }

        return bitmap;
    }

    final void notifyUndoChanged() {
        if (this.listener != null) {
            this.listener.onUndoStateChanged();
        }

    }

    final void notifyRedoChanged() {
        if (this.listener != null) {
            this.listener.onRedoStateChanged();
        }

    }

    public void clear() {
        // Deletes every snapshot on disk as well, so the next add writes key "0".
        this.maxIndex = this.currentIndex = -1;
        this.cache.clearCache();
    }

    public interface UndoRedoListener {
        void onUndoStateChanged();

        void onRedoStateChanged();
    }
}
