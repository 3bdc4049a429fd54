/*
 * Stroke listener that keeps counters and flags on the activity up to date. Finished stroke paths
 * are serialized off the main thread by StrokeSerializeTask, while saved images are numbered and
 * synced at once. Both paths first mark the file path as updated and enable the preview.
 */
package com.mibebex.main.drawing.ui;

import com.briribex.kdanbrushlib.model.KdanBrush;
import com.briribex.kdanbrushlib.model.StrokePathPojo;
import com.briribex.kdanbrushlib.widget.DrawView.StrokeListener;
import com.briribex.kdanbrushlib.widget.ScaleHandlerView;
import com.orhanobut.logger.Logger;

class DrawingViewCallback implements StrokeListener {
    final DrawingActivity activity;

    DrawingViewCallback(DrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStrokeStart() {
        // Counts stroke starts on the activity; onStrokeEnd moves a different counter,
        // spareCounterB, downward.
        activity.spareCounterA++;
        Logger.d("onDrawPrepare:" + activity.spareCounterA);
    }

    @Override
    public void onUndoRedoChanged() {

    }

    @Override
    public void onBrushChanged(KdanBrush brush) {

    }

    @Override
    public void onCanvasBoundChanged(ScaleHandlerView.CanvasBound bound) {
        activity.activityScalehandlerview.setCanvasBound(bound);
    }


    @Override
    public void onStrokeEnd() {
        activity.spareCounterB--;
        Logger.d("onStrokeComplete:" + activity.spareCounterB);
    }

    @Override
    public void onStrokePath(StrokePathPojo data) {
        activity.filePathUpdated = true;
        activity.enablePreview();
        new StrokeSerializeTask(this, data).execute();
    }

    @Override
    public void onImageSaved(String filePath) {
        activity.filePathUpdated = true;
        activity.enablePreview();
        // The counter is raised before the call so the image gets the next sequence number;
        // StrokeSerializeTask raises this same counter for strokes.
        activity.draftFileCount++;
        activity.loadResourceThenSync(filePath, activity.draftFileCount, true);
    }
}
