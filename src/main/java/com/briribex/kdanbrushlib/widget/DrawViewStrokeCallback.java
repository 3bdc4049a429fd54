/*
 * Relays undo/redo manager callbacks to the draw view on the main thread. Each callback posts to a
 * new main-looper handler, so the view's dispatch methods run on the UI thread even if the manager
 * reports from another thread.
 */
package com.briribex.kdanbrushlib.widget;

import android.os.Handler;
import android.os.Looper;

import com.briribex.kdanbrushlib.bluetooth.UndoRedoManager;

class DrawViewStrokeCallback implements UndoRedoManager.UndoRedoListener {
    final DrawView drawView;
    DrawViewStrokeCallback(DrawView drawView) {
        this.drawView = drawView;
    }
    @Override
    public void onUndoStateChanged() {
        new Handler(Looper.getMainLooper()).post(drawView::dispatchUndoRedoChanged);
    }

    @Override
    public void onRedoStateChanged() {
        // A redo-state change is forwarded as a stroke-end dispatch, not as an undo/redo dispatch.
        new Handler(Looper.getMainLooper()).post(drawView::dispatchStrokeEnd);
    }
}
