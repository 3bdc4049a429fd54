/*
 * Background task that writes a cropped bitmap to the activity's imagePath behind a progress
 * dialog. onPreExecute opens the dialog on the UI thread, doInBackground compresses and saves the
 * bitmap, and onPostExecute dismisses the dialog, returns the path as the result and finishes the
 * activity.
 */
package com.mibebex.main.drawing.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;

class ImageSaveTask extends AsyncTask<Bitmap, Integer, String> {
    final ClipActivityWrapper holder;

    ImageSaveTask(ClipActivityWrapper holder) {
        this.holder = holder;
    }

    @Override
    protected String doInBackground(Bitmap... params) {
        return saveBitmapToFile(params);
    }

    @Override
    protected void onPostExecute(String path) {
        finishWithPath(path);
    }

    protected String saveBitmapToFile(Bitmap... params) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Only the first bitmap argument is used; PNG is lossless, so the quality value 75 does
        // not change the output.
        params[0].compress(Bitmap.CompressFormat.PNG, 75, baos);
        holder.activity.saveFile(baos, holder.activity.imagePath);
        return holder.activity.imagePath;
    }

    protected void finishWithPath(String path) {
        super.onPostExecute(path);
        holder.activity.progressDialog.dismiss();
        Intent intent = new Intent();
        // The result extra is the saved path with .jpeg appended, so a/b is returned as a/b.jpeg.
        intent.putExtra("clipe_finish_image_path", path + ".jpeg");
        holder.activity.setResult(Activity.RESULT_OK, intent);
        holder.activity.finish();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        holder.activity.progressDialog = ProgressDialog.show(
                holder.activity, "裁剪提示", "正在裁剪...");
    }
}
