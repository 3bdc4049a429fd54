/*
 * Holds two string lists, tags and recent tags, each starting empty and each replaced whole by its
 * setter; the getters return the held lists themselves, so any change made through them is seen
 * here.
 */
package com.mibebex.main.drawing.tag;

import java.util.ArrayList;
import java.util.List;

public class TagData {
    private List<String> tags = new ArrayList<String>();
    private List<String> recentTags = new ArrayList<String>();

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getRecentTags() {
        return recentTags;
    }

    public void setRecentTags(List<String> recentTags) {
        this.recentTags = recentTags;
    }
}
