/*
 * Immutable event carrying the list of raw notification byte arrays that make up one offline page.
 */
package com.alvenia.einksdk.DBdata;

import java.util.List;

/**
 * The raw notifications of one offline page, in the order received.
 */
public class PointDataEvent {
    private final List<byte[]> data;

    public PointDataEvent(List<byte[]> data) {
        this.data = data;
    }

    public List<byte[]> getData() {
        return data;
    }
}
