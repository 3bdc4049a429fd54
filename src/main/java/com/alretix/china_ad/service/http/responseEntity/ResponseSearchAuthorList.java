/*
 * Holds the found members as a list of Member.DataBean, an element type shared with other
 * responses. The list is returned as the same reference that was set.
 */
package com.alretix.china_ad.service.http.responseEntity;

import com.alretix.china_ad.service.http.commonEntity.Member;

import java.util.List;

// Members found by a search.
public class ResponseSearchAuthorList {

    private List<Member.DataBean> data;

    public List<Member.DataBean> getData() {
        return data;
    }

    public void setData(List<Member.DataBean> data) {
        this.data = data;
    }
}
