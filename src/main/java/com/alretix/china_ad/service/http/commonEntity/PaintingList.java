/*
 * Gson reads a page of paintings as the data list plus its Meta paging block; either is null if
 * its key is absent, and data may be empty.
 */
package com.alretix.china_ad.service.http.commonEntity;

import java.util.List;

// A page of paintings.
public class PaintingList {

    private List<Painting> data;
    private Meta meta;

    public List<Painting> getData() {
        return data;
    }

    public void setData(List<Painting> data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
