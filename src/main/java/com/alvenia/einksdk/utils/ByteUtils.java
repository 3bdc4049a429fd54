/*
 * Small helpers that cut a byte array into chunks of a given size and join two arrays, always
 * building new arrays and leaving the inputs unchanged.
 */
package com.alvenia.einksdk.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ByteUtils {

    /**
     * Cuts data into chunks of at most size bytes, in order; the last chunk may be shorter.
     */
    public static List<byte[]> split(byte[] data, int size) {
        List<byte[]> chunks = new ArrayList<>();
        for (int from = 0; from < data.length; from += size) {
            // E.g. 10 bytes at size 4 give chunks of 4, 4 and 2 bytes.
            chunks.add(Arrays.copyOfRange(data, from, Math.min(data.length, from + size)));
        }
        return chunks;
    }

    /**
     * @return a new array holding a followed by b
     */
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
