package com.briribex.kdanbrushlib.imaging;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class BitmapCopier {
    // Copies the pixels through a memory-mapped cache file; the source bitmap is left to the
    // caller (DrawView recycles or keeps it itself, and falls back to Bitmap.copy if this throws)
    public static Bitmap copyBitmapThroughMappedFile(Context context, Bitmap bitmap) throws Exception {
        File cacheFile = new File(context.getCacheDir().getAbsolutePath() + "/" + "temp.txt");
        cacheFile.getParentFile().mkdirs();

        RandomAccessFile tempFile = new RandomAccessFile(cacheFile, "rw");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        FileChannel channel = tempFile.getChannel();
        // Maps 4 bytes per pixel, the ARGB_8888 size; a 100x50 bitmap maps 20000 bytes of the
        // file.
        MappedByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, width * height * 4);
        bitmap.copyPixelsToBuffer(byteBuffer);

        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ((Buffer) byteBuffer).position(0);
        newBitmap.copyPixelsFromBuffer(byteBuffer);
        channel.close();
        tempFile.close();

        return newBitmap;
    }
}
