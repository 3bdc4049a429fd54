/*
 * Builds a StrokePathPojo describing the current stroke on a background thread and hands it to the
 * draw view. doInBackground copies the canvas size and the brush's color, flip, flow, roundness,
 * radius and opacity, together with the view's collected line points. onPostExecute, on the UI
 * thread, gives the view a new point list and then dispatches the result.
 */
package com.briribex.kdanbrushlib.widget;

import android.graphics.Color;
import android.os.AsyncTask;

import com.briribex.kdanbrushlib.model.KdanBrush;
import com.briribex.kdanbrushlib.model.StrokePathPojo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class StrokePathTask extends AsyncTask<Void, Void, StrokePathPojo> {
    final DrawView drawView;
    final KdanBrush brush;
    StrokePathTask(DrawView drawView, KdanBrush brush) {
        this.drawView = drawView;
        this.brush = brush;
    }

    @Override
    protected StrokePathPojo doInBackground(Void... params) {
        return buildPojo(params);
    }

    @Override
    protected void onPostExecute(StrokePathPojo result) {
        applyPojo(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected void applyPojo(StrokePathPojo result) {
        super.onPostExecute(result);
        // A new list replaces the old one instead of clearing it, because the dispatched pojo
        // still holds the old list.
        drawView.linePoints = new ArrayList<>();
        drawView.dispatchStrokePath(result);
    }

    protected StrokePathPojo buildPojo(Void... params) {
        StrokePathPojo pojo = new StrokePathPojo();
        StrokePathPojo.CanvasBean canvas = new StrokePathPojo.CanvasBean();

        canvas.setWidth(drawView.drawerBitmap.getWidth());
        canvas.setHeight(drawView.drawerBitmap.getHeight());

        List<Integer> colorList = new ArrayList<>();
        // Only red, green and blue go in, in that order. Alpha is sent separately as flow.
        colorList.add(Color.red(brush.getColor()));
        colorList.add(Color.green(brush.getColor()));
        colorList.add(Color.blue(brush.getColor()));


        pojo.setBrushType(DrawView.jsonParameterBrushType);
        pojo.setCanvas(canvas);
        // Global color is on unless the brush blends color.
        pojo.setEnableGlobalColor(!brush.isBlendingColor());
        pojo.setColor(colorList);
        pojo.setEnableGlobalFlip(true);

        pojo.setFlip(Arrays.asList(brush.getFlipX().getValue(), brush.getFlipY().getValue()));


        pojo.setEnableGlobalFlow(!brush.getOpacityFade().isEnable());
        // Flow is the paint alpha scaled to 0..1, so alpha 128 gives about 0.502.
        pojo.setFlow((brush.getPaint().getAlpha() * 1.0)/255);
        pojo.setEnableGlobalRadian(false);
        pojo.setRadian(1.0);
        pojo.setEnableGlobalRoundness(true);
        // Roundness is held on a 0-100 scale and sent as a fraction, so 75 becomes 0.75.
        pojo.setRoundness(brush.getRoundness().getValue() / 100f);
        pojo.setEnableGlobalSize(false);
        // A negative radius is clamped to 0.
        pojo.setRaduis(brush.getRadius().getValue() < 0 ? 0 : brush.getRadius().getValue());
        pojo.setEnableGlobalTextureIndex(true);
        pojo.setTextureIndex(0);
        pojo.setEnableGlobalSLRadian(true);
        pojo.setSLRadian(0.0);
        pojo.setEnableGlobalSLSize(true);
        pojo.setSLRaduis(0);

        pojo.setOpacity(brush.getOpacity().getValue());

        pojo.setUseSubLine(false);


        // The pojo takes the view's current list object itself.
        pojo.setLinePoints(drawView.linePoints);
        return pojo;
    }
}
