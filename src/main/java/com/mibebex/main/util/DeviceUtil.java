/*
 * Converts between RGB and HSV: rgbToHsv scales the channels to [0, 1] and picks the hue formula
 * by the largest channel, and hsvToRgb walks back through the six 60-degree hue sectors and rounds
 * to 0–255.
 */
package com.mibebex.main.util;

/**
 * Colour space helpers for the palette widgets: hue in degrees [0, 360), saturation and value in
 * [0, 1], RGB channels in [0, 255].
 */
public class DeviceUtil {

    /**
     * A grey (all channels equal) has no hue: the hue comes back as NaN, which the palettes check
     * for. Black has saturation 0.
     */
    public static float[] rgbToHsv(int r, int g, int b) {
        float red = r / 255f;
        float green = g / 255f;
        float blue = b / 255f;
        float max = Math.max(red, Math.max(green, blue));
        float min = Math.min(red, Math.min(green, blue));
        float delta = max - min;

        float h;
        // The largest channel picks the 120-degree band; e.g. (255, 128, 0): max is red, delta 1,
        // h = 60 × 0.502 ≈ 30.1, s = 1, v = 1.
        if (max == red) {
            h = 60f * ((green - blue) / delta);
        } else if (max == green) {
            h = 60f * ((blue - red) / delta) + 120f;
        } else {
            h = 60f * ((red - green) / delta) + 240f;
        }
        // Only the red branch can go negative (blue above green), and adding 360 brings it into
        // [0, 360).
        if (h < 0) {
            h += 360f;
        }
        float s = max == 0 ? 0 : delta / max;
        return new float[]{h, s, max};
    }

    public static int[] hsvToRgb(float h, float s, float v) {
        // Wraps any hue, negative included, into [0, 360): −30 becomes 330 and 360 becomes 0.
        float hue = ((h % 360f) + 360f) % 360f;
        int sector = (int) (hue / 60f);
        float f = hue / 60f - sector;
        float p = v * (1 - s);
        float q = v * (1 - f * s);
        float t = v * (1 - (1 - f) * s);
        float r, g, b;
        // The sector 0–5 names the 60-degree slice; e.g. h = 90, s = 1, v = 1 gives sector 1, f =
        // 0.5, q = 0.5, so (128, 255, 0).
        switch (sector) {
            case 0:
                r = v; g = t; b = p;
                break;
            case 1:
                r = q; g = v; b = p;
                break;
            case 2:
                r = p; g = v; b = t;
                break;
            case 3:
                r = p; g = q; b = v;
                break;
            case 4:
                r = t; g = p; b = v;
                break;
            default:
                r = v; g = p; b = q;
                break;
        }
        return new int[]{Math.round(r * 255), Math.round(g * 255), Math.round(b * 255)};
    }
}
