/*
 * Turns the raw bytes of an offline page into a list of points. It decodes the bytes as ASCII,
 * splits them into lines, strips an optional live-mode prefix and lets PointBean.obtain read each
 * line.
 */
package com.alvenia.einksdk.utils;

import com.alvenia.einksdk.DBdata.PointBean;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses an offline page: ASCII lines of hex "x,y,p" (optionally prefixed "AI+" as in live mode),
 * one point per line; a pressure of 0 ends a stroke.
 */
public class PointParser {

    /**
     * @return the page's points in order; lines that are no point are skipped
     */
    public static List<PointBean> parse(byte[] data) {
        List<PointBean> points = new ArrayList<>();
        String text = new String(data, Charset.forName("US-ASCII"));
        // Splitting on runs of CR and LF means CRLF endings and blank lines add no extra parts; a
        // leading line break still leaves an empty first part, which goes to PointBean.obtain like
        // any other.
        for (String part : text.split("[\\r\\n]+")) {
            part = part.trim();
            if (part.startsWith("AI+")) {
                part = part.substring("AI+".length());
            }
            PointBean point = PointBean.obtain(part);
            // A null from obtain drops the line.
            if (point != null) {
                points.add(point);
            }
        }
        return points;
    }
}
