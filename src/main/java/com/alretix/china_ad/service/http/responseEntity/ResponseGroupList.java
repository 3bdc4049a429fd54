package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Category;

import java.util.List;

// A page of painting groups (categories).
public class ResponseGroupList {

    private List<Category.Data> data;

    public List<Category.Data> getData() {
        return data;
    }

    public void setData(List<Category.Data> data) {
        this.data = data;
    }
}
