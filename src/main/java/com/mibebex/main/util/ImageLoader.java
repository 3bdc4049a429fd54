/*
 * Wraps Glide requests for ImageViews. URL loads differ only in whether they center-crop and
 * whether a colour placeholder shows while loading, file loads only in whether they crop, and all
 * of them fade in.
 */
package com.mibebex.main.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mibebex.R;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageLoader {

    public static void loadUrlCropped(Context context, String url, ImageView imageView) {
        // The placeholder drawable is built from a colour resource, so the view shows a flat
        // colour until the image arrives.
        Glide.with(context).load(url).crossFade().placeholder(context.getResources().getDrawable(R.color.focus_off_background))
                .centerCrop().into(imageView);
    }

    public static void loadUrlWithPlaceholder(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(context.getResources().getDrawable(R.color.focus_off_background))
                .crossFade().into(imageView);
    }

    public static void loadUrlDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().crossFade().into(imageView);
    }

    public static void loadFile(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).crossFade().into(imageView);
    }

    public static void loadFileCropped(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).crossFade().centerCrop().into(imageView);
    }

    /**
     * Returns null when the wait is interrupted or Glide reports a failure, so callers must handle
     * null; the calling thread is held for the whole download and decode.
     */
    public static Bitmap loadBitmapSync(Context context, String url) {
        try {
            // Blocks until the bitmap is loaded at its original size
            return Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }
}
