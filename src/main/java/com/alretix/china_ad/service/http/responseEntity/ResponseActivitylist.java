/*
 * Holds one page of campaign paintings as a list of the shared Painting type, with the page's Meta
 * object kept beside it; either is null if it is missing from the reply.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.alretix.china_ad.service.http.commonEntity.Meta;

import java.util.List;

// A page of campaign paintings.
public class ResponseActivitylist {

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
