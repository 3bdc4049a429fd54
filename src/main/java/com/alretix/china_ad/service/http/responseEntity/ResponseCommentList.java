/*
 * Holds one page of comments as a list of ResponseComment.DataBean, so each element is read
 * exactly like a single comment reply, with the page's Meta beside it.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Meta;

import java.util.List;

// A page of comments on a painting.
public class ResponseCommentList {

    private List<ResponseComment.DataBean> data;
    private Meta meta;

    public List<ResponseComment.DataBean> getData() {
        return data;
    }

    public void setData(List<ResponseComment.DataBean> data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
