package com.mibebex.main.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.mibebex.R;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Thin wrappers over the Glide request builder; the order of the chained calls differs between
 * methods and decides which options apply.
 */
public class ImageLoader {

    public static void loadUrlCropped(Context context, String url, ImageView imageView) {
        com.bumptech.glide.h.b(context).a(url).c().a(context.getResources().getDrawable(R.color.focus_off_background))
                .a().a(imageView);
    }

    public static void loadUrlWithPlaceholder(Context context, String url, ImageView imageView) {
        com.bumptech.glide.h.b(context).a(url).a(context.getResources().getDrawable(R.color.focus_off_background))
                .c().a(imageView);
    }

    public static void loadUrlDefault(Context context, String url, ImageView imageView) {
        com.bumptech.glide.h.b(context).a(url).a().c().a(imageView);
    }

    public static void loadFile(Context context, File file, ImageView imageView) {
        com.bumptech.glide.h.b(context).a(file).c().a(imageView);
    }

    public static void loadFileCropped(Context context, File file, ImageView imageView) {
        com.bumptech.glide.h.b(context).a(file).c().a().a(imageView);
    }

    /**
     * Blocks the calling thread, so it must not run on the main thread. Integer.MIN_VALUE for both
     * sizes requests the original size. Returns null if interrupted or if loading fails.
     */
    public static Bitmap loadBitmapSync(Context context, String url) {
        try {
            // Blocks until the bitmap is loaded at its original size
            return (Bitmap) com.bumptech.glide.h.b(context)
                    .a(url)
                    .l()
                    .c(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (InterruptedException e) {
            // Only the stack trace is kept; the caller sees just the null result.
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }
}
