/*
 * Background task that turns one stroke path into JSON with Gson, raises the activity's draft
 * counter, and passes the JSON, the new count and a false flag to loadResourceThenSync, all on a
 * worker thread; it returns no result.
 */
package com.mibebex.main.drawing.ui;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.briribex.kdanbrushlib.model.StrokePathPojo;

class StrokeSerializeTask extends AsyncTask<Void, Void, Void> {
    final DrawingViewCallback outer;
    final StrokePathPojo pojo;

    StrokeSerializeTask(DrawingViewCallback outer, StrokePathPojo pojo) {
        this.outer = outer;
        this.pojo = pojo;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return serializeStroke(params);
    }

    protected Void serializeStroke(Void... params) {
        Gson gson = new Gson();
        outer.activity.draftFileCount++;
        outer.activity.loadResourceThenSync(gson.toJson(pojo)
                , outer.activity.draftFileCount, false);
        return null;
    }
}
