/*
 * Stores the found paintings as a list of the shared Painting type. It is returned as the same
 * reference that was set.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Painting;

import java.util.List;

// Paintings found by a search.
public class ResponseSearchWork {

    private List<Painting> data;

    public List<Painting> getData() {
        return data;
    }

    public void setData(List<Painting> data) {
        this.data = data;
    }
}
