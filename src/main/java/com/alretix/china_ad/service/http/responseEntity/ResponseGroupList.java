/*
 * Carries one page of painting groups as a list of Category.Data, the same element type the home
 * reply uses for its categories block, plus a Meta block for paging.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Category;
import com.alretix.china_ad.service.http.commonEntity.Meta;

import java.util.List;

// A page of painting groups (categories).
public class ResponseGroupList {

    private List<Category.Data> data;
    private Meta meta;

    public List<Category.Data> getData() {
        return data;
    }

    public void setData(List<Category.Data> data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
