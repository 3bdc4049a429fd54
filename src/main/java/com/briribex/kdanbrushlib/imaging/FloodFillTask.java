/*
 * Runs a flood fill on a background thread and, when a file is given, saves the result as a PNG;
 * start() must be called to run it. The source bitmap is changed in place, and the saved image
 * holds only the filled pixels, with all others transparent.
 */
package com.briribex.kdanbrushlib.imaging;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FloodFillTask extends Thread {
    
    Bitmap bitmap;
    
    Point point;
    
    int targetColor;
    
    int fillColor;
    
    FileOutputStream outputStream;
    
    File file;
    
    public FloodFillTask(Bitmap bitmap, Point point, int targetColor, int fillColor, File file) {
        this.bitmap = bitmap;
        this.point = point;
        this.targetColor = targetColor;
        this.fillColor = fillColor;
        this.file = file;
    }
    
    @Override
    public void run() {
        // If targetColor has a red component of 0, FloodFill takes the target colour from the
        // pixel at point instead.
        final FloodFill ff = new FloodFill(bitmap, targetColor, fillColor);
        Bitmap result = ff.floodFill(point.x, point.y);
        if (file != null) {
            try {
                outputStream = new FileOutputStream(file);
                result.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                
            }
        }
    }
}
