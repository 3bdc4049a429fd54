/*
 * Builds fresh translation and rotation matrices and applies them to paths or to float arrays of
 * interleaved x, y pairs. The targets are changed in place, except in mapRotatedPoints, which
 * writes into output. getPathBounds measures a path by filling it into an integer Region.
 */
package com.briribex.kdanbrushlib.imaging;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

public class MatrixUtils {

    public static void translatePath(float dx, float dy, Path target) {
        target.transform(MatrixUtils.createTranslationMatrix(dx, dy));
    }

    /**
     * Rotation is about the pivot (px, py), and the same matrix is applied to every array.
     */
    public static void rotatePoints(float degrees, float px, float py, float[]... targets) {
        Matrix m = MatrixUtils.createRotationMatrix(degrees, px, py);
        for (int i = 0; i < targets.length; i++) {
            m.mapPoints(targets[i]);
        }
    }

    public static void  translatePoints(float dx, float dy, float[]... targets) {
        Matrix m = MatrixUtils.createTranslationMatrix(dx, dy);
        for (int i = 0; i < targets.length; i++) {
            m.mapPoints(targets[i]);
        }
    }

    public static void mapRotatedPoints(float degrees, float px, float py, float[] output, float[] input) {
        Matrix rotationMatrix = MatrixUtils.createRotationMatrix(degrees, px, py);
        // output must hold at least as many values as input.
        rotationMatrix.mapPoints(output, input);
    }
    
    public static Matrix createRotationMatrix(float degrees, float px, float py) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        return matrix;
    }
    
    public static Matrix createTranslationMatrix(float dx, float dy) {
        Matrix matrix = new Matrix();
        matrix.setTranslate(dx, dy);
        return matrix;
    }
    
    public static Rect getPathBounds(Path path) {
        // clip region centred on the origin, as large as an int width and height allow
        final int left = -(Integer.MAX_VALUE / 2);
        final int top = -(Integer.MAX_VALUE / 2);
        // Integer.MAX_VALUE / 2 is 1073741823, so right minus left is 2147483646, one less than
        // Integer.MAX_VALUE, and the width does not overflow.
        final int right = Integer.MAX_VALUE / 2;
        final int bottom = Integer.MAX_VALUE / 2;

        Region reg = new Region();
        reg.setPath(path, new Region(left, top, right, bottom));

        // An empty path gives an empty Rect.
        return reg.getBounds();
    }

}
