package com.briribex.kdanbrushlib.bluetooth;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

class CacheWriteTask extends AsyncTask<Void, Void, Void> {
    final UndoRedoManager owner;

    int pageIndex;
    final Bitmap bitmap;

    CacheWriteTask(UndoRedoManager owner, Bitmap bitmap) {
        super();
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveToCache(params);
    }

    /**
     * Runs in the background, so the listener calls below come off the main thread.
     */
    protected Void saveToCache(Void... sParams) {
        // Writes under the index taken in onPreExecute, so another add or undo before this runs
        // cannot move it to another key.
        this.owner.cache.saveBitmap(String.valueOf(this.pageIndex), this.bitmap);
        Log.d("DrawView", "add undo redo cache");
        this.owner.notifyUndoChanged();
        this.owner.notifyRedoChanged();
        return null;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        this.pageIndex = this.owner.currentIndex + 1;
        // After index 4999 the history is cleared and the bitmap starts again at key "0".
        if (this.pageIndex > 4999) {
            this.owner.clear();
            this.pageIndex = 0;
        }
        // Adding after an undo sets maxIndex to the new index, dropping the redo history.
        this.owner.currentIndex = this.owner.maxIndex = this.pageIndex;

        Log.d("DrawView", "curIndex = " + this.owner.currentIndex);
    }
}
